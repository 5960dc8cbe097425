/*
 * Loads three settings into the activity, suspending on each flow until its first value arrives.
 */
package app.player

import com.callaro.app.PlayerActivity
import kotlinx.coroutines.flow.first

suspend fun PlayerActivity.initPlayerState() {
    autoNextEnabled = settings().defaultPlayerFlow.first()
    lastQuery = settings().recentSearchesFlow.first()
    hwDecEnabled = settings().playerDecoderModeFlow.first()
}
