package util

import app.genre.util.TextUtils2

// Persian digits: one helper, TextUtils2.toPersianDigits, under the names the callers use
fun toPersianText(text: String): String = TextUtils2.toPersianDigits(text)

@JvmName("toPersianTextOf")
fun String.toPersianText(): String = TextUtils2.toPersianDigits(this)

