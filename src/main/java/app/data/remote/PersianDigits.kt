package app.data.remote

import app.genre.util.TextUtils2

// Persian digits: one helper, TextUtils2.toPersianDigits, under the names the callers use
fun toPersianDigits(text: String): String = TextUtils2.toPersianDigits(text)

@JvmName("toPersianDigitsOf")
fun String.toPersianDigits(): String = TextUtils2.toPersianDigits(this)

