/*
 * Text foreground style carrying a shader brush and an alpha; its color always reports
 * Unspecified.
 */
package app.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

data class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : TextForegroundStyle {
    override val color: Color get() = Color.Unspecified
    override val brush: Brush get() = value
}
