package e5

/** kotlinx.coroutines.Job under its obfuscated name. */
typealias h0_2 = kotlinx.coroutines.Job
