package A

/** A.LazyGridScope: androidx.compose.foundation.lazy.grid.LazyGridScope under a stand-in name. */
typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

/** `items(count, key, span, contentType, itemContent)` for itemContent held as a b0.a_2 (the runtime's composable lambda). */
fun androidx.compose.foundation.lazy.grid.LazyGridScope.items(
    count: Int, key: ((Int) -> Any)? = null,
    span: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.(Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan)? = null,
    contentType: (Int) -> Any? = { null }, itemContent: b0.a_2,
) = items(count, key, span, contentType,
    fwd.cast<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>(itemContent))
