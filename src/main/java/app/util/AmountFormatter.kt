package app.util

import app.genre.util.TextUtils2

/** An amount as the order rows show it: thousands grouped, Persian digits; text that is no number stays as it is. */
object AmountFormatter {
    @JvmStatic fun format(amount: String): String =
        TextUtils2.toPersianDigits(amount.trim().toLongOrNull()?.let { "%,d".format(it) } ?: amount)
}
