/*
 * Wraps WeeklyDayItem as a plain two-argument function over Any?, casting the composer before
 * composing.
 */
package app.schedule

import androidx.compose.runtime.Composer
import com.callaro.app.data.model.WeeklyDay
import fwd.invokeComposable

/** A weekly day tab's label (SettingsScreenContent 0): [WeeklyDayItem]. */
class DayTabLabel(val day: WeeklyDay, val selected: Boolean, val isToday: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The changed flags are ignored, and anything that is not a Composer fails the cast.
        invokeComposable(composer as Composer) { WeeklyDayItem(day, selected, isToday) }
        return Unit
    }
}
