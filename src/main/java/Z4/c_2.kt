package Z4

/** kotlin.reflect.KClass under its obfuscated name. */
typealias c_2 = kotlin.reflect.KClass<*>
