/*
 * Forwards calls made in compiled-call form to the app.images UI composables. Each method runs its
 * target inside invokeComposable with the caller's composer and reads the default mask through
 * isDefault: a set bit i means parameter i was left out, so the method either lets the target
 * apply its own default or puts in a fixed value. Where a target's defaults can only be reached by
 * leaving arguments out, the method chooses among differently shaped calls by the mask bits.
 */
package g3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import app.images.EmptyState
import app.images.ErrorState
import app.images.PosterImage
import app.images.PrimaryButton
import app.images.SecondaryButton
import app.images.ShimmerBox
import app.images.localizeDigits
import fwd.color
import fwd.invokeComposable
import fwd.isDefault

/**
 * g3.s_2: the app's UI kit (app.images ComponentsKt) in its compiled-call form: arguments in the
 * declared order, then composer, changed and the default mask (bit i = parameter i defaulted).
 */
object s_2 {
    /** Digits of a number or date as the app shows them (Persian). */
    @JvmStatic fun t(text: String): String = localizeDigits(text)

    /** PosterImage(imageUrl, contentDescription, modifier, shape, contentScale). */
    @JvmStatic fun l(imageUrl: String, contentDescription: String?, modifier: Modifier, shape: Shape?, contentScale: ContentScale?,
                     composer: Composer, changed: Int, mask: Int) = invokeComposable(composer) {
        // PosterImage is called in four shapes so that a left-out shape or contentScale keeps
        // PosterImage's own default; for mask 24 (bits 3 and 4) the first branch runs, and for
        // mask 16 the second.
        when {
            mask.isDefault(3) && mask.isDefault(4) -> PosterImage(imageUrl, contentDescription, modifier)
            // With only bit 4 set, shape must be non-null, or the !! throws a
            // NullPointerException.
            mask.isDefault(4) -> PosterImage(imageUrl, contentDescription, modifier, shape!!)
            // The named argument skips shape, so PosterImage keeps its own shape.
            mask.isDefault(3) -> PosterImage(imageUrl, contentDescription, modifier, contentScale = contentScale!!)
            else -> PosterImage(imageUrl, contentDescription, modifier, shape!!, contentScale!!)
        }
    }

    /** PrimaryButton(text, onClick, modifier, icon, enabled, loading, shape). */
    @JvmStatic fun i(text: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, enabled: Boolean, loading: Boolean,
                     shape: Shape?, composer: Composer, changed: Int, mask: Int) = invokeComposable(composer) {
        // Defaults are filled in here rather than left to PrimaryButton: for mask 48 (bits 4 and
        // 5), enabled is forced to true and loading to false whatever was passed, and a null
        // modifier or shape falls back even when its bit is clear.
        PrimaryButton(
            text, onClick,
            modifier = if (mask.isDefault(2) || modifier == null) Modifier else modifier,
            icon = if (mask.isDefault(3)) null else icon,
            enabled = mask.isDefault(4) || enabled,
            loading = !mask.isDefault(5) && loading,
            shape = if (mask.isDefault(6) || shape == null) RoundedCornerShape(14.dp) else shape,
        )
    }

    /** SecondaryButton(text, onClick, modifier, icon, iconModifier, color, shape, contentPadding). */
    @JvmStatic fun h(text: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, iconModifier: Modifier?, color: Any?,
                     shape: Shape?, contentPadding: PaddingValues?, composer: Composer, changed: Int, mask: Int) =
        invokeComposable(composer) {
            // The first three optional values are resolved once, so both SecondaryButton calls
            // below get the same ones.
            val modifierOrDefault = if (mask.isDefault(2) || modifier == null) Modifier else modifier
            val iconOrDefault = if (mask.isDefault(3)) null else icon
            val iconModifierOrDefault = if (mask.isDefault(4) || iconModifier == null) Modifier else iconModifier
            // Only when color, shape and contentPadding are all left out (mask bits 5 to 7, value
            // 224) does SecondaryButton apply its own defaults; if any one of them is given, all
            // three are passed, and the left-out ones take the fixed fallbacks below.
            if (mask.isDefault(5) && mask.isDefault(6) && mask.isDefault(7)) {
                SecondaryButton(text, onClick, modifierOrDefault, iconOrDefault, iconModifierOrDefault)
            } else {
                SecondaryButton(
                    text, onClick, modifierOrDefault, iconOrDefault, iconModifierOrDefault,
                    color = if (mask.isDefault(5)) androidx.compose.material3.MaterialTheme.colorScheme.onBackground else color(color),
                    shape = if (mask.isDefault(6) || shape == null) RoundedCornerShape(14.dp) else shape,
                    contentPadding = if (mask.isDefault(7) || contentPadding == null)
                        PaddingValues(horizontal = 16.dp, vertical = 12.dp) else contentPadding,
                )
            }
        }

    /** ShimmerBox(modifier, shape): a loading placeholder. */
    @JvmStatic fun p(modifier: Modifier, shape: Shape?, composer: Composer, changed: Int, mask: Int) = invokeComposable(composer) {
        // A null shape is treated like a left-out one, leaving ShimmerBox its default.
        if (mask.isDefault(1) || shape == null) ShimmerBox(modifier) else ShimmerBox(modifier, shape)
    }

    /** EmptyState(title, modifier, message, icon, actionText, onAction). */
    @JvmStatic fun f(title: String, modifier: Modifier?, message: String?, icon: ImageVector?, actionText: String?, onAction: (() -> Unit)?,
                     composer: Composer, changed: Int, mask: Int) = invokeComposable(composer) {
        // A left-out or null message or actionText becomes an empty string, and a left-out or null
        // icon becomes a.a_2.s(); onAction is set to null only by bit 5.
        EmptyState(
            title,
            modifier = if (mask.isDefault(1) || modifier == null) Modifier else modifier,
            message = if (mask.isDefault(2) || message == null) "" else message,
            icon = if (mask.isDefault(3) || icon == null) a.a_2.s() else icon,
            actionText = if (mask.isDefault(4) || actionText == null) "" else actionText,
            onAction = if (mask.isDefault(5)) null else onAction,
        )
    }

    /** ErrorState(message, onRetry, modifier). */
    @JvmStatic fun g(message: String, onRetry: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer) { ErrorState(message, onRetry, modifier) }
}
