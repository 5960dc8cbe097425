/*
 * Works out, for one weekly item, whether its broadcast aired within the last day and how long
 * remains until the next one, split into days, hours, minutes and seconds. A server-given UTC
 * instant is tried first. When it is blank or fails both parses, the next slot is rebuilt in
 * Asia/Tehran time from the item's weekday key and "HH:mm" time. Each result depends on the
 * current clock, so callers recompute it to advance the countdown.
 */
package app.schedule

import com.callaro.app.data.model.WeeklyItem
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max

/**
 * Maps each accepted day-key spelling to a Calendar weekday constant; the lookup below ignores
 * case and falls back to Saturday when nothing matches.
 */
private val dayIndices = mapOf(
    "Saturdays" to Calendar.SATURDAY,
    "Sundays" to Calendar.SUNDAY,
    "Mondays" to Calendar.MONDAY,
    "Tuesdays" to Calendar.TUESDAY,
    "Wednesdays" to Calendar.WEDNESDAY,
    "Thursdays" to Calendar.THURSDAY,
    "Fridays" to Calendar.FRIDAY,
    "شنبه" to Calendar.SATURDAY,
    "یکشنبه" to Calendar.SUNDAY,
    "دوشنبه" to Calendar.MONDAY,
    "سه\u200cشنبه" to Calendar.TUESDAY,
    "سه شنبه" to Calendar.TUESDAY,
    "چهارشنبه" to Calendar.WEDNESDAY,
    "پنجشنبه" to Calendar.THURSDAY,
    "جمعه" to Calendar.FRIDAY
)

/**
 * Compute broadcast state. Prefers server-provided `nextBroadcastUtc` if available;
 * otherwise falls back to the Iran schedule computation.
 */
fun computeBroadcastState(item: WeeklyItem): BroadcastState {
    val nowMs = System.currentTimeMillis()

    // If backend provides a precise next broadcast instant (UTC ISO string), use it
    val nextUtc = item.nextBroadcastUtc
    if (nextUtc.isBlank() == false) {
        val parsed: Long? = try {
            // Normalize Z -> +00:00 for formats that may be parsed
            val normalized = nextUtc.replace("Z", "+00:00")
            val iso = if (normalized.contains(".")) {
                java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.US)
            } else {
                java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", java.util.Locale.US)
            }
            iso.timeZone = java.util.TimeZone.getTimeZone("UTC")
            iso.parse(normalized)?.time
        } catch (e: Throwable) {
            // Second try reads the raw string as a date-time in UTC with no offset; parse reads
            // from the start of the string, so trailing text after the seconds is ignored.
            try {
                val isoFallback = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US)
                isoFallback.timeZone = java.util.TimeZone.getTimeZone("UTC")
                isoFallback.parse(nextUtc)?.time
            } catch (e1: Throwable) {
                null
            }
        }

        if (parsed != null) {
            var diffMs = parsed - nowMs
            // A past instant is pushed one week ahead; e.g. 2 hours ago gives 604,800 − 7,200 =
            // 597,600 s, which is 6 d 22 h and falls in the just-aired window below.
            if (diffMs < 0) diffMs += 7 * 24 * 60 * 60 * 1000
            val totalSeconds = max(0L, diffMs / 1000L)
            // After that wrap, 6 to 7 days ahead means the instant passed within the last day.
            val isJustAired = totalSeconds in (6 * 24 * 3600L)..(7 * 24 * 3600L)
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return BroadcastState(isJustAired, CountdownTime(days, hours, minutes, seconds))
        }
    }

    // Otherwise compute from the Iran day and time, falling back to the JST fields.
    val dayKeyRaw = item.iranDayKey.ifBlank { item.jstDayKey }
    val timeStrRaw = item.iranTime.ifBlank { item.time }

    val dayIndex = dayIndices.entries
        .firstOrNull { it.key.equals(dayKeyRaw, ignoreCase = true) }
        ?.value ?: Calendar.SATURDAY

    val parts = timeStrRaw.trim().split(":")
    // Missing or non-numeric parts default to 18:00; "21:30" gives hour 21 and minute 30.
    val hour = parts.getOrNull(0)?.toIntOrNull() ?: 18
    val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0

    val tz = TimeZone.getTimeZone("Asia/Tehran")
    val now = Calendar.getInstance(tz)

    val target = Calendar.getInstance(tz)
    target.set(Calendar.DAY_OF_WEEK, dayIndex)
    target.set(Calendar.HOUR_OF_DAY, hour)
    target.set(Calendar.MINUTE, minute)
    target.set(Calendar.SECOND, 0)
    target.set(Calendar.MILLISECOND, 0)
    // Moves target to the latest weekday slot at or before now, so diff below is never negative.
    if (target.timeInMillis > now.timeInMillis) {
        target.add(Calendar.DAY_OF_YEAR, -7)
    }

    val diff = now.timeInMillis - target.timeInMillis
    val isJustAired = diff in 0L until 86_400_000L

    // Always true after the step above, so target becomes the next slot; e.g. a slot at 18:00 with
    // now at 20:00 that weekday gives just aired and 6 d 22 h 0 m.
    if (target.timeInMillis <= now.timeInMillis) {
        target.add(Calendar.DAY_OF_YEAR, 7)
    }
    val totalSeconds = max(0L, (target.timeInMillis - now.timeInMillis) / 1000L)
    val days = totalSeconds / 86400
    val hours = (totalSeconds % 86400) / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return BroadcastState(isJustAired, CountdownTime(days, hours, minutes, seconds))
}
