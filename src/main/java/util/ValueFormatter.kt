package util

import app.genre.util.TextUtils2

/** Numbers of the stats grid as shown: their digits in Persian. */
object ValueFormatter {
    fun formatValue(value: String): String = TextUtils2.toPersianDigits(value)
}
