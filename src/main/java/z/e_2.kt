package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import fwd.cast
import fwd.isDefault

/** z.e_2: LazyListScope, the receiver of the LazyColumn content lambda. */
typealias e_2 = LazyListScope

/** `items(count, key, contentType, itemContent)`; itemContent is a compiled (LazyItemScope, Int) composable. */
fun LazyListScope.o(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(count, cast<((Int) -> Any)?>(key), cast<(Int) -> Any?>(contentType), cast<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/**
 * The static `item$default` of LazyListScope's DefaultImpls, called as `z.e_2.n(scope, key, content,
 * mask)` in the compiled code. A typealias of an interface has no statics, so callers name it
 * `z.n(…)`. Mask bit 0 = key, bit 1 = contentType defaulted.
 */
fun n(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
    scope.item(key = if (mask.isDefault(0)) null else key, content = cast<@Composable LazyItemScope.() -> Unit>(content))
