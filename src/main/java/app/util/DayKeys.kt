package app.util

import app.schedule.Region
import java.util.Calendar
import java.util.TimeZone

/** Today's weekly day key ("Saturdays" … "Fridays") in the region's time zone (Tehran or Tokyo). */
fun getCurrentEnglishDayKey(region: Region): String {
    val zone = if (region == Region.IRAN) "Asia/Tehran" else "Asia/Tokyo"
    val day = Calendar.getInstance(TimeZone.getTimeZone(zone)).get(Calendar.DAY_OF_WEEK)
    return listOf("Sundays", "Mondays", "Tuesdays", "Wednesdays", "Thursdays", "Fridays", "Saturdays")[day - 1]
}
