package app.schedule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import fwd.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Bottom padding item for the schedule list
internal val scheduleListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(84.dp))
}

// Bottom padding item for the schedule grid
internal val scheduleGridBottomSpacer: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(Modifier.height(84.dp))
}

/**
 * The labels of the weekly screen's time switch, as ComposableSingletons holds them
 * (iranLambda, japanLambda): Iran time or Japan time.
 */
class ScheduleItemLambda private constructor(private val region: Region) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(if (region == Region.IRAN) "به وقت ایران" else "به وقت ژاپن")
    }

    companion object {
        @JvmField val zeroInstance = ScheduleItemLambda(Region.IRAN)
        @JvmField val oneInstance = ScheduleItemLambda(Region.JAPAN)
    }
}
