package e1

/**
 * androidx.concurrent.futures.AbstractResolvableFuture.Waiter: a private nested class that no
 * source outside the library can name, so the AtomicHelper members of app.material.AppUtils that
 * take it see it as Any.
 */
typealias f_2 = Any
