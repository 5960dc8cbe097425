package app.genre.util

/** TextUtils2.toPersianDigits under the name the invite screen uses. */
fun String.toPersianNumber(): String = TextUtils2.toPersianDigits(this)
