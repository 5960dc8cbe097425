/*
 * Forwards an indeterminate circular progress indicator call to Compose Material 3. Each argument
 * whose mask bit is set is replaced with the library default, and raw floats and ints are turned
 * back into Dp and StrokeCap. capOf maps the raw cap code, and a null modifier also falls back to
 * the empty Modifier.
 */
package P

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import fwd.color
import fwd.invokeComposable
import fwd.isDefault

/** P.k2_2: material3 ProgressIndicatorKt. */
object k2_2 {
    /**
     * Indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)`;
     * value classes raw, default-mask bit i = parameter i defaulted.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        invokeComposable(composer) {
            // Each argument is chosen on its own: for example, mask 0b10100 (bits 2 and 4) keeps
            // the given modifier, colour and track colour but uses the default stroke width and
            // cap.
            CircularProgressIndicator(
                modifier = if (mask.isDefault(0) || modifier == null) Modifier else modifier,
                color = if (mask.isDefault(1)) ProgressIndicatorDefaults.circularColor else color(color),
                strokeWidth = if (mask.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (mask.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
                strokeCap = if (mask.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else capOf(strokeCap),
            )
        }

    /**
     * Any code other than 1 or 2, including 0 and negatives, yields Butt, so an unknown code draws
     * flat ends rather than throwing.
     */
    private fun capOf(raw: Int): StrokeCap = when (raw) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
