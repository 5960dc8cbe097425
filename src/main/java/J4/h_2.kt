package J4

/** kotlin.coroutines.CoroutineContext.Key under its obfuscated name. */
typealias h_2 = kotlin.coroutines.CoroutineContext.Key<*>
