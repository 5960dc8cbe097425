package j5

/** kotlinx.coroutines.internal.ContextScope (internal) under its obfuscated name: a CoroutineScope. */
typealias e_2 = kotlinx.coroutines.CoroutineScope
