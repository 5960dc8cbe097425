package weekly

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.schedule.WeeklyScheduleViewModel
import app.schedule.awaitReadySuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The click and refresh blocks WeeklyScheduleScreen (app/util/AppHelpers.kt) remembers, under the
// names it gives them. Their merged twins in app/schedule (StateUpdateAction 0,
// CoroutineLaunchAction 0) wait on classes of other screens.

/** The header's view switch: flips the grid/list flag (StateUpdateAction 0). */
class ToggleStateHandler(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = !(state.value as Boolean) }
}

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
