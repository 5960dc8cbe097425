/*
 * Four names for TextUtils2.toPersianDigits, as plain and extension functions; JvmName keeps the
 * two forms from clashing on the JVM.
 */
package app.images

import app.genre.util.TextUtils2

fun toPersianDigits(text: String): String = TextUtils2.toPersianDigits(text)

@JvmName("toPersianDigitsOf")
fun String.toPersianDigits(): String = TextUtils2.toPersianDigits(this)

fun toPersianText(text: String): String = TextUtils2.toPersianDigits(text)

@JvmName("toPersianTextOf")
fun String.toPersianText(): String = TextUtils2.toPersianDigits(this)

