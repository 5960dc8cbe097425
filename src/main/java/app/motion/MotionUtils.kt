package app.motion

import app.animation.AnimationSource
import app.animation.DecaySpec
import app.animation.SpringSolver
import app.animation.ValueProvider
import app.math.limitAbove
import app.math.limitBelow
import backoff.MotionScope
import kotlin.jvm.internal.Ref

/**
 * Animation helpers. Both return a [MotionResult] holding the part of the offset that was not
 * consumed together with the animation state:
 *
 *  - [animateDecay] returns the state as the decay left it.
 *  - [animateTarget] returns a copy of the state whose velocity is limited by the velocity the
 *    animation started with (see [directedLimit]).
 */
internal object MotionUtils {

    /**
     * threshold is not read by either helper here.
     */
    const val threshold = 400f

    suspend fun animateDecay(
        scope: MotionScope,
        initialValue: Float,
        velocitySource: AnimationSource,
        spec: DecaySpec,
        frameSource: AnimationFrameSource,
    ): MotionResult {
        val reference = Ref.FloatRef()
        // sequential is true only when the source starts with a non-zero velocity.
        val sequential = (velocitySource.velocity() as Number).toFloat() != 0f
        SpringSolver.animateDecay(
            velocitySource,
            spec,
            sequential,
            DecayFrame(initialValue, reference, scope, frameSource),
        )
        // The result is initialValue minus what the frame callback left in reference; for example,
        // 100 and 30 give 70.
        val consumed = initialValue - reference.element
        return MotionResult(consumed, velocitySource)
    }

    suspend fun animateTarget(
        scope: MotionScope,
        initialValue: Float,
        targetValue: Float,
        velocitySource: AnimationSource,
        valueProvider: ValueProvider,
        onFrame: (Any) -> Unit,
    ): MotionResult {
        val reference = Ref.FloatRef()
        // Read before the animation runs, so the final velocity can be limited by the starting
        // one.
        val initialVelocity = (velocitySource.velocity() as Number).toFloat()
        val sequential = (velocitySource.velocity() as Number).toFloat() != 0f
        SpringSolver.animateTo(
            velocitySource,
            initialValue,
            valueProvider,
            sequential,
            DecayFrame(targetValue, reference, scope, onFrame),
        )
        // If the animation started at zero velocity, directedLimit makes the returned velocity 0.
        val limitedVelocity = directedLimit((velocitySource.velocity() as Number).toFloat(), initialVelocity)
        val consumed = initialValue - reference.element
        val finalState = SpringSolver.copy(velocitySource, velocity = limitedVelocity)
        return MotionResult(consumed, finalState)
    }

    /**
     * Limits [value] by [bound], choosing the side of the limit by the sign of [bound];
     * returns 0 when [bound] is zero.
     */
    fun directedLimit(value: Float, bound: Float): Float =
        if (bound != 0f) {
            // A positive bound goes through limitAbove and a negative one through limitBelow.
            if (bound > 0f) limitAbove(value, bound) else limitBelow(value, bound)
        } else {
            0f
        }
}
