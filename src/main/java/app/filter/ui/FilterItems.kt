package app.filter.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of ContentScreen 19's button, which closes the filter panel (StateChangeAction 7 sets
 * its flag false; the filters already apply as they are chosen). The first commit names it but has
 * no body for it: the apply label its name says.
 */
object FilterItems {
    val applyButtonLabel: @Composable RowScope.() -> Unit = { Text("اعمال") }
}
