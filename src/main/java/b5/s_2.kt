package b5

/** kotlin.text.StringsKt under its obfuscated name: `l0` is `replace(oldValue, newValue)`. */
object s_2 {
    @JvmStatic
    fun l0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
