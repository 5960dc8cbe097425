package app.ui.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the detail, then starts follow-up work in the view model's scope when an id is set. */
internal suspend fun CoroutineScope.reconnectLoop(owner: AnimeDetailViewModel) {
    owner.loadDetail()
    // Ids of zero or less skip this; it runs in viewModelScope, not the receiver scope.
    if (owner.animeId > 0) owner.viewModelScope.launch { SuccessForwarder(owner) }
}
