/*
 * A lazy-list item lambda that draws a centered, accent-colored 28dp spinner in a full-width
 * padded box. Being a value, not a function, it can be passed straight to a LazyListScope item
 * call.
 */
package app.ui.anime

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor

// Footer shown while the next page is loading.
internal val ListItemContent: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(28.dp),
            color = AccentColor,
            strokeWidth = 3.dp,
        )
    }
}
