package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [Painter] is a reusable graphics drawing object.
 */
abstract class Painter {

    /**
     * Intrinsic size of the [Painter]
     */
    abstract val intrinsicSize: Size

    /**
     * Draws into the provided [DrawScope] within the given [size].
     * The drawing area is inset so that it has the given [size], allowing you to use
     * coordinates [0, width] and [0, height] to draw within bounds.
     */
    fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null
    ) {
        // Each setting below is cached and the hook only runs when the value differs from the one
        // used by the last draw, so an unchanged painter is not reconfigured every frame.
        with(drawScope) {
            if (this@Painter.alpha != alpha) {
                applyAlpha(alpha)
                this@Painter.alpha = alpha
            }

            if (colorFilterOverride != colorFilter) {
                applyColorFilter(colorFilter)
                this@Painter.colorFilterOverride = colorFilter
            }

            // The cached direction starts as Ltr, so the first draw in an Rtl scope calls
            // onLayoutDirectionChanged, while the first draw in an Ltr scope does not.
            if (layoutDirection != this@Painter.layoutDirection) {
                onLayoutDirectionChanged(layoutDirection)
                this@Painter.layoutDirection = drawScope.layoutDirection
            }

            // Shrink the drawing area from the canvas size down to the requested size.
            val rectDelta = this.size.width - size.width
            val heightDelta = this.size.height - size.height
            // Only the right and bottom edges are inset, so the top left stays put. For example, a
            // 100x80 canvas with size 60x40 is inset by 40 on the right and 40 on the bottom.
            drawContext.transform.inset(0.0f, 0.0f, rectDelta, heightDelta)
            try {
                // State above is still updated when alpha is zero or the size is empty; only
                // onDraw is skipped.
                if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                    onDraw()
                }
            } finally {
                // This sits in finally so the caller's transform is restored even if onDraw
                // throws.
                drawContext.transform.inset(-0.0f, -0.0f, -rectDelta, -heightDelta)
            }
        }
    }

    /**
     * Sets the alpha of the [Painter].
     * Invoked by renderers if alpha != previously used alpha.
     */
    protected abstract fun applyAlpha(alpha: Float)

    /**
     * Sets the [ColorFilter] on the [Painter].
     * Invoked by renderers if colorFilter != previously used colorFilter.
     */
    protected abstract fun applyColorFilter(colorFilter: ColorFilter?)

    /**
     * Invoked when the [LayoutDirection] of the rendering layout changes.
     * Does nothing by default.
     *
     * @param layoutDirection The new [LayoutDirection]
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draw the contents of the painter.
     */
    protected abstract fun DrawScope.onDraw()

    /**
     * Starts at DefaultAlpha, so a first draw with the default alpha never calls applyAlpha.
     */
    private var alpha: Float = DefaultAlpha
    private var colorFilterOverride: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
