/*
 * Runs WeeklyScheduleCall on e5.L.b and, only on Success, hands every day's items to
 * WeeklyItemPublisher. It then writes today's items into UiState.weeklySchedule, using the same
 * retry loop as the other load jobs.
 */
package home

import com.callaro.app.data.model.WeeklyDay
import data.WeeklyScheduleCall
import kotlinx.coroutines.withContext
import result.Success
import app.schedule.Region
import app.schedule.WeeklyItemPublisher
import time.DayKeys

internal class WeeklyScheduleLoadJob(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val repository = homeViewModel.repository
        val result = withContext(e5.L.b, WeeklyScheduleCall(repository, false, null))
        if (result is Success) {
            val days = result.data as Iterable<WeeklyDay>
            WeeklyItemPublisher.publish(days.flatMap { it.items })
            val todayKey = DayKeys.today(Region.IRAN)
            // The day key is matched ignoring case, and the first matching day wins. No match
            // gives an empty list.
            var schedule: List<*> = days.firstOrNull { it.key.equals(todayKey, ignoreCase = true) }?.items ?: emptyList<Any>()
            // Nothing for today: show the first 12 items of the whole week instead.
            if (schedule.isEmpty()) {
                // With no match and three days of five items each, the schedule holds the first 12
                // of those 15 items, in day order.
                schedule = days.flatMap { it.items }.take(12)
            }
            val state = homeViewModel.state
            // The loop rereads state.value and retries while state.g returns false, so other
            // UiState fields stay current.
            do {
                val current = state.value
            } while (!state.g(current, (current as UiState).copy(weeklySchedule = schedule)))
        }
    }
}
