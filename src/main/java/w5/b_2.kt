package w5

import okhttp3.internal.toNonNegativeInt

/** okhttp3.internal.Util under its obfuscated name: `y` is `toNonNegativeInt`. */
object b_2 {
    @JvmStatic
    fun y(value: String?, defaultValue: Int): Int = value.toNonNegativeInt(defaultValue)
}
