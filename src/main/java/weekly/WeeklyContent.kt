package weekly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.schedule.ComposableSingletons
import app.schedule.DaySelectionState
import app.schedule.LazyListContent
import app.schedule.Region
import app.schedule.WeeklyDayItem
import app.schedule.WeeklyScheduleViewModel
import app.util.LoadingPlaceholders
import app.util.getCurrentEnglishDayKey
import fwd.invokeComposable
import g2.C_2

// The composable lambdas WeeklyScheduleScreen (app/util/AppHelpers.kt) remembers, under the names
// it gives them; each runs its body with the composer the runtime passes, as compiled lambdas do.

private fun State<*>.day(): DaySelectionState = value as DaySelectionState

/** The tab row's indicator under the open day: the first commit's HomeContent.TabIndicator. */
class TabIndicator(private val uiState: State<*>, private val kind: Int) : Function3<List<TabPosition>, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(positions: List<TabPosition>, composer: Composer, changed: Int) = invokeComposable(composer) {
        app.schedule.TabIndicator(positions, uiState as State<app.schedule.TabState>)
    }
}

/** The seven day tabs from Saturday; today's carries its badge, a tap opens the day. */
class TabsContent(
    private val uiState: State<*>,
    private val kind: Int,
    private val viewModel: WeeklyScheduleViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val state = uiState.day()
        val today = getCurrentEnglishDayKey(state.region)
        state.days.forEachIndexed { i, day ->
            Tab(selected = i == state.selectedIndex, onClick = { viewModel.selectDay(i) }) {
                WeeklyDayItem(day, i == state.selectedIndex, day.key.equals(today, ignoreCase = true))
            }
        }
    }
}

/** The header's view switch icon: the first commit's ContentScreen (kind 0: the list icon while the grid shows). */
typealias ToggleIcon = app.schedule.ContentScreen

/**
 * The body under pull to refresh: the Iran/Japan time switch, then the open day's anime as cards
 * (a poster grid, or one column when the switch in the header says list); the skeleton while the
 * first load runs, the error or an empty-day line otherwise. A card opens the anime's page.
 */
class WeeklyContent(
    private val viewModel: WeeklyScheduleViewModel,
    private val uiState: State<*>,
    private val nav: C_2,
    private val toggle: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { Body() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body() {
        val state = uiState.day()
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(state.region == Region.IRAN, { viewModel.setRegion(Region.IRAN) }, ComposableSingletons.iranLambda as @Composable () -> Unit)
                FilterChip(state.region == Region.JAPAN, { viewModel.setRegion(Region.JAPAN) }, ComposableSingletons.japanLambda as @Composable () -> Unit)
            }
            val items = state.days.getOrNull(state.selectedIndex)?.items.orEmpty()
            // The first commit's LazyListContent fills the grid (kind 0) or the list (kind 1): a
            // weekly card per item, then the footer; its cards read the region from this state.
            val screenState = remember { mutableStateOf<Any?>(state) }.apply { value = state }
            when {
                state.isLoading && state.days.isEmpty() -> LoadingPlaceholders(0, currentComposer)
                state.error != null && state.days.isEmpty() -> Message(state.error)
                items.isEmpty() -> Message("برای این روز برنامه‌ای نیست")
                toggle.value as Boolean -> LazyVerticalGrid(
                    GridCells.Fixed(3), Modifier.fillMaxSize(), contentPadding = PaddingValues(10.dp, 8.dp, 10.dp, 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
                ) { LazyListContent(items, nav, screenState, 0).invoke(this) }
                else -> LazyColumn(
                    Modifier.fillMaxSize(), contentPadding = PaddingValues(14.dp, 8.dp, 14.dp, 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) { LazyListContent(items, nav, screenState, 1).invoke(this) }
            }
        }
    }

    @Composable
    private fun Message(text: String) =
        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) { Text(text) }
}
