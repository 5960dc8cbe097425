package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.schedule.Region
import com.callaro.app.data.model.WeeklyItem

/**
 * The weekly card under the named-argument call the home weekly row makes: the first commit's
 * WeeklyItemCard (AppHelpers.kt): the anime's card with its countdown, the broadcast time in
 * [region] and the uploaded-episodes badge or status. [onPlaySchedule] has no place on that card.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WeeklyItemCard(item: WeeklyItem, onItemAction: () -> Any?, region: Region, onPlaySchedule: (() -> Unit)?) {
    WeeklyItemCard(item, region, { onItemAction() }, currentComposer, 0)
}
