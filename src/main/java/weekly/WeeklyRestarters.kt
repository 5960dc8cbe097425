package weekly

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.schedule.Region
import app.schedule.WeeklyScheduleViewModel
import app.util.LoadingPlaceholders
import app.util.WeeklyItemCard
import app.util.WeeklyScheduleScreen
import com.callaro.app.data.model.WeeklyItem
import g2.C_2

// Restart blocks of the weekly composables in app/util/AppHelpers.kt: each calls its composable
// again with the captured arguments and the caller's mask with bit 0 set (the shape of
// ScreenContentLambda 1 and ScreenContentLambdaTwo 1, which wait on other screens' classes).

class SkeletonRestarter(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = LoadingPlaceholders(updateChangedFlags(changed or 1), composer)
}

class WeeklyRowRestarter(
    private val item: WeeklyItem,
    private val region: Region,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        WeeklyItemCard(item, region, onClick, composer, updateChangedFlags(changed or 1))
}

class WeeklyScreenRestarter(
    private val changed: Int,
    private val kind: Int,
    private val nav: C_2,
    private val viewModel: WeeklyScheduleViewModel?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        WeeklyScheduleScreen(nav, viewModel, composer, updateChangedFlags(changed or 1))
}
