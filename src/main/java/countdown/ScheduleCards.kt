// The weekly schedule's cards as app.schedule.ScreenContentLambda(Two) call them on countdown.CloseableKt.
@file:JvmName("CloseableKt")

package countdown

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.material.AppUtils
import app.schedule.BroadcastState
import app.schedule.CountdownTime
import app.widgets.CountdownOverlay
import app.widgets.countdownText

/** The time left to the next episode (days, then hh:mm:ss) as the poster band CountdownOverlay. */
@Composable
fun CountdownCard(countdown: CountdownTime, modifier: Modifier) {
    val text = countdownText(BroadcastState(false, countdown))
    Box(modifier) { CountdownOverlay(text.label, text.detail) }
}

/** A label with its value beside it (AppUtils.LabeledValueText). */
@Composable
fun LabeledValue(label: String, value: String, modifier: Modifier) {
    Box(modifier) { AppUtils.LabeledValueText(label, value) }
}
