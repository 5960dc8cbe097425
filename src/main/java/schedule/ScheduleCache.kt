package schedule

import app.schedule.WeeklyItemPublisher

/** The week's items cache under the name the home jobs use: WeeklyItemPublisher. */
object ScheduleCache {
    fun store(items: List<*>) = WeeklyItemPublisher.publish(items)
}
