package app.util

import app.schedule.Region

/** Today's weekly day key in a region's time zone, as SettingsScreenContent's day tabs call it. */
object DayUtils {
    @JvmStatic fun keyOf(region: Region): String = getCurrentEnglishDayKey(region)
}
