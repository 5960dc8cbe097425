package Z4

/** kotlin.reflect.KFunction under its obfuscated name. */
typealias e_2 = kotlin.reflect.KFunction<*>
