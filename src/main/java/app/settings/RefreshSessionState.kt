/*
 * Applies enabled to the session and clears repository.trendingCache before any reload is started.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SettingsViewModel.refreshSessionState(enabled: Boolean) {
        session.setShowAdultContent(enabled)
        repository.trendingCache = null
        val isLoggedIn = userSession.value.loggedIn
        // A reload is launched only for a logged-in user with no load already running, and the
        // loader receives enabled and true.
        if (isLoggedIn && !loadingMutable.value) {
            viewModelScope.launch(
                block = UserSettingsLoader(this, null, null, null, enabled, true, null)
            )
        }
    }
