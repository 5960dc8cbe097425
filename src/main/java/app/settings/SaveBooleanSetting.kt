package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.SettingsWriteFlagH
import app.auth.getDataStore2

suspend fun SettingsViewModel.saveBooleanSetting(enabled: Boolean) {
        // The session field is set first, so it changes even if the write below throws.
        session.biometricLockEnabled = enabled
        session.context.getDataStore2().edit(SettingsWriteFlagH(enabled, null))
    }
