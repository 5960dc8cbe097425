package app.util

import androidx.compose.runtime.Composable
import app.images.AnimeCard
import app.schedule.Region
import com.callaro.app.data.model.WeeklyItem

/**
 * The weekly card under the named-argument call the home weekly row makes: the anime's card, which
 * shows the countdown for items of the weekly map (AnimeCard). The compiled-form WeeklyItemCard in
 * AppHelpers.kt (its region and schedule button) is out of the build with the rest of that file.
 */
@Composable
fun WeeklyItemCard(item: WeeklyItem, onItemAction: () -> Any?, region: Region, onPlaySchedule: (() -> Unit)?) {
    AnimeCard(item.summary, { onItemAction() })
}
