/*
 * Draws a playback progress row for an mpv player by calling the Compose runtime directly. The row
 * holds a position label, a box with an optional drag bubble, a buffer bar and a slider, then a
 * duration label. Values come from the state objects held in the fields. Derived objects, such as
 * the progress and buffer fractions and the slider callbacks, are cached in the composer and
 * rebuilt only when their inputs change. While enterAsTab holds true, the slider and bubble follow
 * verifyTotpCode instead of the cached seek fraction. SeekFinishAction is built with the player,
 * duration and all three states.
 */
package app.player

import P.L2_2
import P.S2_2
import P.d3_2
import P.q4_2
import P.x4
import P.y4
import app.colors.Palette
import app.text.TextFormat
import app.theme.Themes
import `is`.xyz.mpv.MPV
import T.*
import P.*
import N0.*

class PlaybackProgressBar(
    currentPosition: Long,
    duration: Long,
    positionState: T.f0_2,
    bufferedState: T.f0_2,
    player: MPV,
    controlsVisibleState: T.a0_2,
    speedState: T.d0_2,
) : (Any?, Any?) -> Any? {
    // The parameters under the names PlayerInfoPanel passes them by; the body reads them as below.
    val receiverB: Long = currentPosition
    val enterPin: Long = duration
    val validatePin: T.f0_2 = positionState
    val onClearFingerprint: T.f0_2 = bufferedState
    val onChangePin: MPV = player
    val enterAsTab: T.a0_2 = controlsVisibleState
    val verifyTotpCode: T.d0_2 = speedState

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T.q_2
        // The body runs unless the low two bits of p2 equal 2 and composer.B() is true; in that
        // case only composer.O() is called.
        if (((p2 as Number).toInt() and 3) != 2 || !composer.B()) {
            val baseModifier = f0.n_2.h
            val modifier2 = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val centerVertically = f0.b_2.r
            val spacing = 10f
            val rowPolicy = y.j0_2.b(y.m_2.g(spacing), centerVertically, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = f0.a_2.d(composer, modifier2)
            val nodeConstructor = E0.j.b
            // Each composer.Z() here and below is matched by a later composer.p(true), and they
            // close in reverse order: capsule row, bubble box, box, then row. Adding or removing a
            // node must keep these pairs balanced.
            composer.Z()
            if (composer.O)
                composer.l(nodeConstructor)
            else
                composer.i0()
            val setMeasurePolicy = E0.j.f
            T.e_2.Z(composer, setMeasurePolicy, rowPolicy)
            val setLocals = E0.j.e
            T.e_2.Z(composer, setLocals, rowLocals)
            val setHash = E0.j.g
            if (composer.O || composer.K() != rowHash) {
                p.v_2.h(rowHash, composer, rowHash, setHash)
            }
            val setModifier = E0.j.d
            T.e_2.Z(composer, setModifier, rowModifier)
            val rowScope = y.m0_2.a
            // Despite the variable name, this formats receiverB (the currentPosition argument), so
            // the left label shows the playback position.
            val durationText = TimeFormat.formatDuration(receiverB)
            val positionLabel = TextFormat.localize(durationText)
            var labelColor = m0.t_2.c
            val textStyle = y4.a
            val labelStyle = (composer.k(textStyle) as x4).n
            val semiBold = S0.z_2.o
            q4_2.b(positionLabel, null, labelColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, 196992, 0, 65498)
            val positionMillis = validatePin.e()
            // Each composer.V(key) is matched by a composer.p(false) that brackets one cached or
            // conditional block. The keys are fixed numbers, and every pair must stay matched.
            composer.V(-1460097932)
            val duration = enterPin
            // The cached fraction is reused while both the value read from validatePin and the
            // duration stay unchanged. It is also rebuilt whenever the stored value is identical
            // to T.m_2.a.
            val progressChanged = composer.e(positionMillis) or composer.e(duration)
            var progressValue = composer.K()
            val empty = T.m_2.a
            if (progressChanged || progressValue === empty) {
                progressValue = T.e_2.G(ProgressFraction(duration, validatePin, 0))
                composer.f0(progressValue)
            }
            val cachedSeekPosition = progressValue as T.V0_2
            composer.p(false)
            val bufferMillis = onClearFingerprint.e()
            composer.V(-1460084734)
            val bufferChanged = composer.e(bufferMillis) or composer.e(duration)
            var bufferValue = composer.K()
            if (bufferChanged || bufferValue === empty) {
                // Follows the same rule as the progress fraction, but is built from
                // onClearFingerprint with 1 as the last ProgressFraction argument instead of 0.
                bufferValue = T.e_2.G(ProgressFraction(duration, onClearFingerprint, 1))
                composer.f0(bufferValue)
            }
            val cachedBufferPosition = bufferValue as T.V0_2
            composer.p(false)
            val layoutModifier = rowScope.a(baseModifier, 1.0f, true)
            val boxMeasure = y.r_2.e(f0.b_2.k, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = f0.a_2.d(composer, layoutModifier)
            composer.Z()
            if (composer.O)
                composer.l(nodeConstructor)
            else
                composer.i0()
            T.e_2.Z(composer, setMeasurePolicy, boxMeasure)
            T.e_2.Z(composer, setLocals, boxLocals)
            if (composer.O || composer.K() != boxHash) {
                p.v_2.h(boxHash, composer, boxHash, setHash)
            }
            T.e_2.Z(composer, setModifier, boxModifier)
            composer.V(1090831895)
            // enterAsTab.value is cast to Boolean, so that state must hold a non-null Boolean. The
            // bubble is emitted only while it is true and duration is positive.
            val isDragging = enterAsTab.value as Boolean
            val backgroundShape = m0.M.a
            if (isDragging && duration > 0L) {
                // Example: a verifyTotpCode.e() of 0.5 and a duration of 120000 give 60000, which
                // is passed to Y.p_2.x with 0 and duration. A targetMillis of 60000 against a
                // position of 45000 gives a delta of 15000 and a totalSeconds of 15, so the bubble
                // shows "+" and the formatted 15000. A target of 50000 against 53000 gives -3000,
                // so the bubble shows "-" and the formatted 3000.
                val targetMillis = Y.p_2.x((verifyTotpCode.e() * duration).toLong(), 0L, duration)
                val deltaMillis = targetMillis - validatePin.e()
                // Integer division truncates toward zero, so the sign test works on whole seconds
                // while the text uses the full millisecond delta.
                val totalSeconds = deltaMillis / 1000
                val durationValue: String
                val durationPrefix: String
                if (totalSeconds >= 0L) {
                    durationValue = TimeFormat.formatDuration(deltaMillis)
                    durationPrefix = "+"
                } else {
                    durationValue = TimeFormat.formatDuration(-deltaMillis)
                    durationPrefix = "-"
                }
                val state = durationPrefix + durationValue
                // The bubble color depends only on which sign branch was taken above.
                val color = m0.M.d(if (totalSeconds >= 0L) 4283096704L else 4294472049L)
                val modifier5 = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 0f, -44f)
                val boxMeasureResource = y.r_2.e(f0.b_2.l, false)
                val bubbleBoxHash = composer.P
                val bubbleBoxLocals = composer.m()
                val bubbleBoxModifier = f0.a_2.d(composer, modifier5)
                composer.Z()
                if (composer.O)
                    composer.l(nodeConstructor)
                else
                    composer.i0()
                T.e_2.Z(composer, setMeasurePolicy, boxMeasureResource)
                T.e_2.Z(composer, setLocals, bubbleBoxLocals)
                if (composer.O || composer.K() != bubbleBoxHash) {
                    p.v_2.h(bubbleBoxHash, composer, bubbleBoxHash, setHash)
                }
                T.e_2.Z(composer, setModifier, bubbleBoxModifier)
                // The capsule modifier chains several calls on baseModifier and reuses spacing
                // (10) and Palette.accent. The capsule's row policy below is built from 6, where
                // the outer row uses spacing.
                val capsuleModifier = androidx.compose.foundation.layout.a_2.k(
                    X2.b_2.l(
                        androidx.compose.foundation.a_2.b(
                            X2.b_2.o(baseModifier, F.e_2.a(spacing)),
                            m0.M.d(3994294566L),
                            backgroundShape,
                        ),
                        1f, Palette.accent, F.e_2.a(spacing),
                    ),
                    12f, 4f,
                )
                val rowOptions = y.j0_2.b(y.m_2.g(6f), centerVertically, composer, 54)
                val capsuleHash = composer.P
                val capsuleLocals = composer.m()
                val capsuleRowModifier = f0.a_2.d(composer, capsuleModifier)
                composer.Z()
                if (composer.O)
                    composer.l(nodeConstructor)
                else
                    composer.i0()
                T.e_2.Z(composer, setMeasurePolicy, rowOptions)
                T.e_2.Z(composer, setLocals, capsuleLocals)
                if (composer.O || composer.K() != capsuleHash) {
                    p.v_2.h(capsuleHash, composer, capsuleHash, setHash)
                }
                T.e_2.Z(composer, setModifier, capsuleRowModifier)
                q4_2.b(TextFormat.localize(TimeFormat.formatDuration(targetMillis)), null, labelColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    N0.K_2.a((composer.k(textStyle) as x4).i, 0L, 0L, semiBold, null, null, 0L, null, null, 0, 0L, null,
                        null, 16777211),
                    composer, 384, 0, 65530)
                q4_2.b(Themes.signedText(state), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    N0.K_2.a((composer.k(textStyle) as x4).o, 0L, 0L, S0.z_2.n, null, null, 0L, null, null, 0, 0L, null,
                        null, 16777211),
                    composer, 0, 0, 65530)
                // These two calls close the capsule row and then the bubble box. The group opened
                // by V(1090831895) ends at the p(false) after the if.
                composer.p(true)
                composer.p(true)
            }
            composer.p(false)
            composer.V(1090906579)
            // The buffer bar is emitted only for a fraction above 0. Its width is set by passing
            // that same fraction to layout.c_2.e.
            if ((cachedBufferPosition.value as Number).toFloat() > 0.0f) {
                val bufferModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, (cachedBufferPosition.value as Number).toFloat()), 4f)
                val elevationValue = 2f
                y.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        X2.b_2.o(androidx.compose.foundation.layout.a_2.l(bufferModifier, elevationValue, 0.0f, 2),
                            F.e_2.a(elevationValue)),
                        m0.M.c(1442840575),
                        backgroundShape,
                    ),
                    composer, 0)
            }
            composer.p(false)
            // While enterAsTab is true, the slider shows the drag value from verifyTotpCode rather
            // than the cached playback fraction, so position updates do not move the thumb during
            // a drag.
            val filledWidth = if (enterAsTab.value as Boolean) verifyTotpCode.e() else (cachedSeekPosition.value as Number).toFloat()
            val progressWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val accentColor = Palette.accent
            val inactiveColor = m0.M.c(872415231)
            val clearColor = m0.t_2.g
            val defaults = S2_2.d(composer.k(P.X_2.a) as P.V_2)
            // Each color equal to 16L falls back to the matching field of defaults. Only
            // labelColor is reassigned, and that happens after the labels above were drawn, so
            // they used the original m0.t_2.c.
            if (labelColor == 16L) {
                labelColor = defaults.a
            }
            val activeTrackColor = if (accentColor == 16L) defaults.b else accentColor
            val activeTickColor = if (clearColor != 16L) clearColor else defaults.c
            val inactiveTrackColor = if (inactiveColor == 16L) defaults.d else inactiveColor
            val inactiveTickColor = if (clearColor != 16L) clearColor else defaults.e
            val disabledThumbColor = if (clearColor != 16L) clearColor else defaults.f
            val disabledActiveTrackColor = if (clearColor != 16L) clearColor else defaults.g
            val disabledActiveTickColor = if (clearColor != 16L) clearColor else defaults.h
            val disabledInactiveTrackColor = if (clearColor != 16L) clearColor else defaults.i
            val disabledInactiveTickColor = if (clearColor == 16L) defaults.j else clearColor
            val sliderColors = L2_2(labelColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
                disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor,
                disabledInactiveTickColor)
            composer.V(1090928511)
            // Unlike the other cached values, this one has no change check, only the T.m_2.a test.
            // It keeps the enterAsTab and verifyTotpCode from the pass that created it.
            var valueChangeValue = composer.K()
            if (valueChangeValue === empty) {
                valueChangeValue = PlayerStateLambda(enterAsTab, 2, verifyTotpCode)
                composer.f0(valueChangeValue)
            }
            val onValueChange = valueChangeValue as (Any?) -> Any?
            composer.p(false)
            composer.V(1090935514)
            // Rebuilt when duration or the MPV instance in onChangePin changes, so the finish
            // action holds the current player and duration.
            val seekChanged = composer.e(duration) or composer.h(onChangePin)
            var finishValue = composer.K()
            if (seekChanged || finishValue === empty) {
                finishValue = SeekFinishAction(duration, onChangePin, verifyTotpCode, validatePin, enterAsTab)
                composer.f0(finishValue)
            }
            val onValueChangeFinished = finishValue as () -> Any?
            composer.p(false)
            d3_2.b(filledWidth, onValueChange, progressWidth, false, null, 0, onValueChangeFinished, sliderColors, null,
                composer, 432)
            composer.p(true)
            // The right label formats enterPin (the duration argument) in a fixed color.
            q4_2.b(TextFormat.localize(TimeFormat.formatDuration(duration)), null, m0.M.d(2583691263L), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(textStyle) as x4).n, composer, 384, 0, 65530)
            composer.p(true)
        } else {
            composer.O()
        }
        return Unit
    }
}
