package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.schedule.BroadcastState
import app.schedule.CountdownUpdater
import app.schedule.computeBroadcastState
import app.util.toPersianDigits
import com.callaro.app.data.model.WeeklyItem

/** A weekly item's countdown as two lines of text: [label] (aired / days left) and [detail] (hh:mm:ss). */
class CountdownText(val label: String, val detail: String)

/**
 * The countdown to [item]'s next broadcast (app.schedule.computeBroadcastState); with [live] it
 * is recomputed every second by CountdownUpdater.
 */
@Composable
fun rememberCountdown(item: WeeklyItem, live: Boolean): CountdownText {
    val state = remember(item) { mutableStateOf(computeBroadcastState(item)) }
    if (live) LaunchedEffect(item) { CountdownUpdater(item, state.value.isJustAired, state).start() }
    return countdownText(state.value)
}

internal fun countdownText(state: BroadcastState): CountdownText {
    val t = state.countdown
    val label = when {
        state.isJustAired -> "پخش شد"
        t.days > 0 -> toPersianDigits("${t.days} روز مانده")
        else -> "امروز"
    }
    return CountdownText(label, toPersianDigits("%02d:%02d:%02d".format(t.hours, t.minutes, t.seconds)))
}

/** The countdown band drawn over the bottom of a poster. */
@Composable
fun CountdownOverlay(label: String, detail: String) {
    Column(
        Modifier.fillMaxWidth().background(Color(0xCC000000)).padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, color = Color.White, style = MaterialTheme.typography.labelSmall)
        Text(detail, color = Color(0xFFE2E8F0), style = MaterialTheme.typography.labelSmall)
    }
}
