package components

import app.genre.util.TextUtils2

/** A score as shown on the detail hero: its digits in Persian ("8.5" -> "۸.۵"). */
fun formatScore(score: String): String = TextUtils2.toPersianDigits(score)
