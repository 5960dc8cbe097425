package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.SettingsWriteFlagH
import app.auth.getDataStore2

suspend fun SettingsViewModel.saveBooleanSetting(enabled: Boolean) {
        // The session field is set first, so it changes even if the write below throws.
        session.biometricLockEnabled = enabled
        session.context.getDataStore2().edit(SettingsWriteFlagH(enabled, null))
    }

/**
 * [saveBooleanSetting] as the coroutine block app.player.PlayerCallback case 16 (the fingerprint
 * lock switch without an activity) launches: (view model, enabled, continuation).
 */
class SaveBooleanSetting(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("unused") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.saveBooleanSetting(enabled)
}
