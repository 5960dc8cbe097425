package format

import app.genre.util.TextUtils2

/** The Persian-digit helper under the name the weekly card uses for broadcast times. */
object TimeFormatter {
    @JvmStatic fun formatTime(text: String): String = TextUtils2.toPersianDigits(text)
}
