package time

import app.schedule.Region
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/** English day keys ("saturday" …) as the weekly schedule names its days. */
object DayKeys {
    /** Today's key in the region's time zone (Tehran or Tokyo). */
    fun today(region: Region): String =
        LocalDate.now(ZoneId.of(if (region == Region.IRAN) "Asia/Tehran" else "Asia/Tokyo"))
            .dayOfWeek.name.lowercase(Locale.ROOT)
}
