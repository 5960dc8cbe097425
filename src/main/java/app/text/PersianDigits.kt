package app.text

import app.genre.util.TextUtils2

// Persian digits: one helper, TextUtils2.toPersianDigits, under the names the callers use
fun toPersianDigits(text: String): String = TextUtils2.toPersianDigits(text)

@JvmName("toPersianDigitsOf")
fun String.toPersianDigits(): String = TextUtils2.toPersianDigits(this)

fun localizeDigits(text: String): String = TextUtils2.toPersianDigits(text)

@JvmName("localizeDigitsOf")
fun String.localizeDigits(): String = TextUtils2.toPersianDigits(this)

object TextFormat {
    @JvmStatic fun localize(text: String): String = TextUtils2.toPersianDigits(text)
}
