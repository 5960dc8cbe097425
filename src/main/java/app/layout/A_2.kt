/*
 * Turns each defaults-mask call into the matching fade or scale transition, and joins transitions
 * with +.
 */
package app.layout

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import fwd.isDefault

/**
 * app.layout.A_2: androidx.compose.animation.EnterExitTransitionKt, which R8 placed in this
 * package; the compiled `$default` calls keep their masks (bit 0 = animationSpec, bit 1 = the
 * float, bit 2 = transformOrigin defaulted). `t.a(u)` = `t + u`.
 */
object A_2 {
    /**
     * A null spec also falls back to the library's default spec, even when bit 0 is clear.
     */
    @JvmStatic fun c(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask.isDefault(0) || spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask.isDefault(0) || spec == null) fadeOut() else fadeOut(spec)

    @JvmStatic fun e(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition {
        // A defaulted scale becomes 0f, so with mask 2 or 3 the content grows from zero size; for
        // example, mask 1 with initialScale 0.9 gives scaleIn(initialScale = 0.9) on the default
        // spec.
        val scale = if (mask.isDefault(1)) 0f else initialScale
        return if (mask.isDefault(0) || spec == null) scaleIn(initialScale = scale) else scaleIn(spec, scale)
    }

    @JvmStatic fun f(spec: FiniteAnimationSpec<Float>?, targetScale: Float, mask: Int): ExitTransition {
        // Same rule as e: with mask 2 the content shrinks all the way to 0f.
        val scale = if (mask.isDefault(1)) 0f else targetScale
        return if (mask.isDefault(0) || spec == null) scaleOut(targetScale = scale) else scaleOut(spec, scale)
    }
}

fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
