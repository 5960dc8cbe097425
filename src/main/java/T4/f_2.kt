package T4

/**
 * kotlin.jvm.functions.Function3 under its obfuscated name: the implementing classes name
 * `invoke` by its R8 name `c`, which this interface forwards to.
 */
interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun c(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = c(p1, p2, p3)
}
