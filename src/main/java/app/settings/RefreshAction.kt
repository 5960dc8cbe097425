package app.settings

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.auth.SessionReadyPredicate
import app.auth.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SettingsViewModel.RefreshAction(onDone: () -> Unit) {
    viewModelScope.launch(block = RefreshAction(this, onDone))
}

/** The same work as a launch block, for callers that launch it themselves (UiActionTask case 21). */
internal fun RefreshAction(viewModel: SettingsViewModel, onDone: () -> Any?): suspend CoroutineScope.() -> Unit = {
    // edit suspends until the write completes, so onDone runs only afterwards.
    viewModel.session.context.dataStore.edit(SessionReadyPredicate())
    onDone()
}
