package app.time

import app.genre.util.TextUtils2

/** The date an order row shows: the day of an ISO time ("2026-12-17T10:00:00Z" → ۲۰۲۶/۱۲/۱۷), in Persian digits. */
object DateFormatter {
    @JvmStatic fun format(date: String): String =
        TextUtils2.toPersianDigits(date.substringBefore('T').substringBefore(' ').replace('-', '/'))
}
