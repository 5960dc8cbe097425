package g5

/** kotlinx.coroutines.channels.ProducerScope under its obfuscated name. */
typealias u_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
