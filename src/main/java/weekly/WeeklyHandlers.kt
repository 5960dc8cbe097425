package weekly

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.schedule.WeeklyScheduleViewModel
import app.schedule.awaitReadySuspend

// The click and refresh blocks WeeklyScheduleScreen (app/util/AppHelpers.kt) remembers, under the
// names it gives them.

/** The header's view switch: the first commit's StateUpdateAction, whose kind 0 flips the grid/list flag. */
typealias ToggleStateHandler = app.schedule.StateUpdateAction

/** The "only aired" chip. */
class FilterClickHandler(private val viewModel: WeeklyScheduleViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.toggleOnlyAired()
}

/** The header's refresh button: the first commit's CoroutineLaunchAction, whose kind 0 reloads the week on the screen's scope. */
typealias LaunchActionHandler = app.schedule.CoroutineLaunchAction

/** Pull to refresh: the suspending reload (AwaitReadySuspend). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RefreshBlock(viewModel: WeeklyScheduleViewModel, continuation: Any?): suspend () -> Unit =
    awaitReadySuspend(viewModel)

/** The card's merged semantics block; it sets no property. */
class SemanticsProperties(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
