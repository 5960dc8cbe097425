package app.util

import androidx.compose.runtime.Composer
import app.schedule.Region
import app.schedule.WeeklyScheduleViewModel
import com.callaro.app.data.model.WeeklyItem
import g2.C_2

/**
 * The helpers the generated graph (app.player.ServiceProvider, ProviderFactory) and compiled lambdas
 * call as AppHelpers.*: the members of AppHelpers.kt (its file class is AppHelpersKt) under that name.
 */
object AppHelpers {
    /** Dagger's null check on a provided value (Preconditions.checkNotNullFromProvides). */
    @JvmStatic
    fun <T : Any> requireNonNullResult(value: T?): T =
        checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    /** The cached back arrow of AppHelpers.kt. */
    @JvmStatic fun getArrowBackIcon(): androidx.compose.ui.graphics.vector.ImageVector = arrowBackIcon

    @JvmStatic fun getGridViewIcon(): androidx.compose.ui.graphics.vector.ImageVector = gridViewIcon

    @JvmStatic fun getViewListIcon(): androidx.compose.ui.graphics.vector.ImageVector = viewListIcon

    /** The weekly card in its compiled-call form. */
    @JvmStatic fun WeeklyItemCard(item: WeeklyItem, region: Region, onClick: () -> Unit, composer: Composer, changed: Int) =
        app.util.WeeklyItemCard(item, region, onClick, composer, changed)

    /** The weekly screen under the name its restart lambda (ScreenContentLambda 1) calls. */
    @JvmStatic fun AppNavHost(nav: C_2, viewModel: WeeklyScheduleViewModel?, composer: Composer, changed: Int) =
        WeeklyScheduleScreen(nav, viewModel, composer, changed)
}
