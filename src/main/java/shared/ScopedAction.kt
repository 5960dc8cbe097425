package shared

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of an AnimatedVisibility that acts on [target] in [scope]. Kind 4 is the home screen's
 * back-to-top button: a click scrolls the home list (a LazyListState) back to its first item.
 */
class ScopedAction(
    private val scope: CoroutineScope,
    kind: Int,
    private val target: Any?,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    private val backToTop: @Composable AnimatedVisibilityScope.() -> Unit = {
        SmallFloatingActionButton(onClick = { scope.launch { (target as LazyListState).animateScrollToItem(0) } }) {
            Icon(Icons.Rounded.KeyboardArrowUp, contentDescription = "بازگشت به بالا")
        }
    }

    // A composable lambda runs as a plain function taking the composer and the change flags. It is
    // a ComposableLambda, which is a Function2 as well, so a cast to a Kotlin function type of
    // arity 3 fails at run time: it is called through ComposableLambda.
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (backToTop as ComposableLambda).invoke(visibilityScope, composer, changed)
    }
}
