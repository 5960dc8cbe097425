package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material.icons.rounded.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the links sheet under the names the code uses (material icons). */
object IconCache {
    fun copyLink(): ImageVector = Icons.Rounded.Link
    fun externalPlayer(): ImageVector = Icons.Rounded.OpenInNew
}
