/*
 * Feeds every message from the search view model's event flow to a SnackbarEventCollector for the
 * given host; the call suspends until cancelled.
 */
package app.character

import androidx.compose.material3.SnackbarHostState
import app.common.SnackbarEventCollector

class EffectCollector(
    private val viewModel: SearchViewModel,
    private val snackbarHostState: SnackbarHostState
) {
    suspend fun collectEffects() {
        viewModel.eventFlow.collect(SnackbarEventCollector(snackbarHostState, 5))
    }
}
