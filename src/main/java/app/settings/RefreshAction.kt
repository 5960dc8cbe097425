package app.settings

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.auth.SessionReadyPredicate
import app.auth.dataStore
import kotlinx.coroutines.launch

internal fun SettingsViewModel.RefreshAction(onDone: () -> Unit) {
    viewModelScope.launch {
        // edit suspends until the write completes, so onDone runs only afterwards.
        session.context.dataStore.edit(SessionReadyPredicate())
        onDone()
    }
}
