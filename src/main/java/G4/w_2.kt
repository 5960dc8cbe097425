package G4

/** kotlin.collections.EmptyMap under its obfuscated name: `h` is `emptyMap()`. */
object w_2 {
    @JvmField
    val h: Map<Any?, Nothing> = emptyMap()
}
