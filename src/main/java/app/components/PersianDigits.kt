package app.components

import app.genre.util.TextUtils2

// Persian digits: one helper, TextUtils2.toPersianDigits, under the names the callers use
fun localizeDigits(text: String): String = TextUtils2.toPersianDigits(text)

@JvmName("localizeDigitsOf")
fun String.localizeDigits(): String = TextUtils2.toPersianDigits(this)

