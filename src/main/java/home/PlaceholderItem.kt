/*
 * Emits an empty spacer 84dp high as a lazy list item, taking up room without drawing anything.
 */
package home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PlaceholderItem() {
    Spacer(
        modifier = Modifier
            .height(84.dp)
    )
}
