package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A grey placeholder block while a sheet's content loads. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier, shape: Shape) {
    Box(modifier.background(app.theme.AppColors.surfaceVariant, shape))
}
