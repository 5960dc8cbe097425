package z

/** z.LazyListScope: androidx.compose.foundation.lazy.LazyListScope under a stand-in name. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

/**
 * `item(key, contentType, content)` for content held as a b0.a_2 (the runtime's composable lambda,
 * which Kotlin does not type as a composable function).
 */
fun androidx.compose.foundation.lazy.LazyListScope.item(key: Any? = null, contentType: Any? = null, content: b0.a_2) =
    item(key, contentType, fwd.cast<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit>(content))

/** `items(count, key, contentType, itemContent)` for itemContent held as a b0.a_2. */
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: b0.a_2,
) = items(count, key, contentType, fwd.cast<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(itemContent))
