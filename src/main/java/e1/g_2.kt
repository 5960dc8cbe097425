package e1

/** androidx.concurrent.futures.AbstractResolvableFuture under its obfuscated name. */
typealias g_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>
