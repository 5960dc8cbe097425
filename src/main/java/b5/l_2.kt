package b5

/** kotlin.text.StringsKt under its obfuscated name (the members the callers use). */
object l_2 {
    @JvmStatic
    fun B0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun O0(text: CharSequence, vararg delimiters: String): List<String> = text.split(*delimiters)

    @JvmStatic
    fun Z0(text: CharSequence): CharSequence = text.trim()
}
