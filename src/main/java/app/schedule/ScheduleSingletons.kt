package app.schedule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fwd.invokeComposable

/**
 * The footers LazyListContent puts after the weekly cards: room under the last card, so that it
 * can scroll clear of the bottom bar (the grid's footer spans the whole row).
 */
object ScheduleSingletons {
    private class Footer : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
            Spacer(Modifier.height(72.dp))
        }
    }

    @JvmField val gridFooter = b0.a_2(-1524512309, Footer(), false)
    @JvmField val listFooter = b0.a_2(1803745123, Footer(), false)
}
