package e1

/**
 * androidx.concurrent.futures.AbstractResolvableFuture.Listener: a private nested class that no
 * source outside the library can name, so the AtomicHelper members of app.material.AppUtils that
 * take it see it as Any.
 */
typealias c_2 = Any
