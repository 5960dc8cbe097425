/*
 * Mirrors user drags on the pager into a Boolean flag. A drag start sets it true, a stop or cancel
 * sets it false, and other interactions leave it unchanged.
 */
package home

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

suspend fun PagerState.BannerScrollJob(stateHolder: MutableState<Boolean>) {
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is DragInteraction.Start -> stateHolder.value = true
            is DragInteraction.Stop, is DragInteraction.Cancel -> stateHolder.value = false
        }
    }
}
