package G4

/** kotlin.collections.ArraysKt under its obfuscated name: `I` is `asList`. */
object l_2 {
    @JvmStatic
    fun <T> I(array: Array<out T>): List<T> = array.asList()
}
