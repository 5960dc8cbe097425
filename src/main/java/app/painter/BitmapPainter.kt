package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * [Painter] implementation which scales and draws a [image] at
 * integer aligned offsets & sizes.
 *
 * @param image [ImageBitmap] object to be drawn in the bounds of the [BitmapPainter]'s intrinsic
 * size
 * @param srcOffset Optional offset within [image] to source the bitmap from.
 * This defaults to [IntOffset.Zero].
 * @param srcSize Optional dimensions to draw the source bitmap to the output destination. This
 * defaults to the width and height of the [image]
 */
class BitmapPainter(
    val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {
    /**
     * The offset must be non-negative and srcSize no larger than the image in each dimension.
     * Otherwise construction throws IllegalArgumentException.
     */
    init {
        require(
            srcOffset.x >= 0 &&
                srcOffset.y >= 0 &&
                srcSize.width >= 0 &&
                srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height
        )
    }

    /**
     * These are this class's own copies, filled only through applyAlpha and applyColorFilter. They
     * are separate from the base class's cached values.
     */
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    // Sampling quality used when the [image] is scaled.
    private var filterQuality: FilterQuality = FilterQuality.Low

    // Size of the region within the image to draw
    private val dstSize: IntSize = srcSize

    /**
     * The intrinsic size is srcSize as floats. For example, srcSize 64x32 gives Size(64f, 32f).
     */
    override val intrinsicSize: Size
        get() = dstSize.toSize()

    override fun applyAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun applyColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    override fun DrawScope.onDraw() {
        // The destination is the inset draw size rounded to whole pixels. For example, 99.6 x 50.4
        // becomes 100 x 50.
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(Math.round(size.width), Math.round(size.height)),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and colorFilter are left out of equality, so two painters differing only in those
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    /**
     * This uses the same fields as equals, so equal painters hash equally.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    /**
     * The else branch covers any FilterQuality value other than the four named ones.
     */
    override fun toString(): String {
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=$srcOffset, " +
            "srcSize=$srcSize, " +
            "filterQuality=${
                when (filterQuality) {
                    FilterQuality.None -> "None"
                    FilterQuality.Low -> "Low"
                    FilterQuality.Medium -> "Medium"
                    FilterQuality.High -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"
    }
}
