package J4

/** kotlin.coroutines.CoroutineContext.Element under its obfuscated name. */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
