package F4

/** kotlin.Unit under its obfuscated name: callers read the value as `F4.C_2.a`. */
object C_2 {
    @JvmField
    val a: Unit = Unit
}
