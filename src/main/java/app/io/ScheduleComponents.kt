// The weekly schedule's pieces in the compiled-call form the restart lambdas (FilterActionLambda,
// WeeklyActionLambda, ActionDispatchLambda) call on app.io.CloseableKt.
@file:JvmName("CloseableKt")
@file:JvmMultifileClass

package app.io

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.schedule.BroadcastState
import app.schedule.CountdownTime
import app.schedule.Region
import app.widgets.CountdownOverlay
import app.widgets.countdownText
import com.callaro.app.data.model.WeeklyItem
import fwd.invokeComposable

/** The weekly screen's loading skeleton (app.util.LoadingPlaceholders: five placeholder rows). */
fun SchedulePlaceholder(changed: Int, composer: Composer) = app.util.LoadingPlaceholders(changed, composer)

/** An item's countdown ("just aired", or days left and hh:mm:ss): the poster band CountdownOverlay. */
@Suppress("UNUSED_PARAMETER")
fun CountdownLabel(isJustAired: Boolean, countdown: CountdownTime, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val text = countdownText(BroadcastState(isJustAired, countdown))
        Box(modifier) { CountdownOverlay(text.label, text.detail) }
    }

/** The weekly item card of the schedule screen (app.util.WeeklyItemCard: summary card, time and episode badges). */
@Suppress("UNUSED_PARAMETER")
fun WeeklyItemCard(item: WeeklyItem, region: Region, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Box(modifier) { app.util.WeeklyItemCard(item, region, { onClick() }, currentComposer, 0) }
    }
