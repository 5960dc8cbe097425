package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Explicit
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the detail dialogs under the names the code uses (material icons). */
object AppIcons {
    val Report: ImageVector get() = Icons.Rounded.Flag
    val Send: ImageVector get() = Icons.AutoMirrored.Rounded.Send
    fun premium(): ImageVector = Icons.Rounded.WorkspacePremium
}

/** The adult-content switch's icon. */
fun adultContentIcon(): ImageVector = androidx.compose.material.icons.Icons.Rounded.Explicit
