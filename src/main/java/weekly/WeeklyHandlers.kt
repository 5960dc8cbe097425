package weekly

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.schedule.WeeklyScheduleViewModel
import app.schedule.awaitReadySuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The click and refresh blocks WeeklyScheduleScreen (app/util/AppHelpers.kt) remembers, under the
// names it gives them. The refresh's merged twin in app/schedule (CoroutineLaunchAction 0) waits on
// coroutine classes declared nowhere.

/** The header's view switch: the first commit's StateUpdateAction, whose kind 0 flips the grid/list flag. */
typealias ToggleStateHandler = app.schedule.StateUpdateAction

/** The "only aired" chip. */
class FilterClickHandler(private val viewModel: WeeklyScheduleViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.toggleOnlyAired()
}

/** The header's refresh button: reloads the week on the screen's scope (CoroutineLaunchAction 0). */
class LaunchActionHandler(
    private val scope: CoroutineScope,
    private val viewModel: WeeklyScheduleViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() { scope.launch { awaitReadySuspend(viewModel)() } }
}

/** Pull to refresh: the suspending reload (AwaitReadySuspend). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RefreshBlock(viewModel: WeeklyScheduleViewModel, continuation: Any?): suspend () -> Unit =
    awaitReadySuspend(viewModel)

/** The card's merged semantics block; it sets no property. */
class SemanticsProperties(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
