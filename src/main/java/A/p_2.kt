package A

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import fwd.cast
import fwd.isDefault

/** A.p_2: LazyGridScope. */
typealias p_2 = LazyGridScope

/** `items(count, key, span = null, contentType, itemContent)`; R8 dropped the span argument. */
fun LazyGridScope.o(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(count, cast<((Int) -> Any)?>(key), null, cast<(Int) -> Any?>(contentType), cast<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent))

/**
 * The static `item$default` of LazyGridScope, called as `A.p_2.n(scope, key, span, content, mask)` in
 * the compiled code; a typealias of an interface has no statics, so callers name it `A.n(…)`.
 * Mask bit 0 = key, bit 1 = span, bit 2 = contentType defaulted (R8 dropped contentType).
 */
fun n(scope: LazyGridScope, key: Any?, span: Function1<*, *>?, content: Any, mask: Int) =
    scope.item(
        key = if (mask.isDefault(0)) null else key,
        span = if (mask.isDefault(1)) null else cast(span),
        content = cast<@Composable LazyGridItemScope.() -> Unit>(content),
    )
