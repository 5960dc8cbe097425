/*
 * Draws a 28 dp circular progress indicator with a 3 dp stroke, centred in a full-width box with
 * 16 dp padding.
 */
package app.browse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors as ColorScheme

/**
 * The operator invoke lets callers write LoadingItem() as if it were a composable function.
 */
object LoadingItem {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = ColorScheme.surfaceColor,
                strokeWidth = 3.dp
            )
        }
    }

}
