package app.text

/** The obfuscated name of the Kotlin stdlib's CharSequence.isBlank, as the compiled code calls it. */
object StringUtils {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
