/*
 * Turns each Preferences snapshot it receives into one typed value and passes it on to the
 * downstream collector, with kind choosing which setting to read. Kind 0 builds the session, 1
 * reads the biometric lock, 2 the decoder mode, and any other kind the adult-content flag. The
 * biometric and adult-content branches also copy the value into the repository's fields, so those
 * fields follow whatever the store last emitted.
 */
package app.auth

import androidx.datastore.preferences.core.Preferences
import com.callaro.app.data.model.UserSession
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowCollector(
    val downstream: FlowCollector<Any?>,
    val repository: SettingsRepository,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Every branch casts the value to Preferences, so any other value fails with a
                // ClassCastException.
                val preferences = value as Preferences
                // Logged in only when the stored string is exactly "1"; a missing key gives false.
                val hasSession = preferences[SettingsRepository.hasSessionKey] == "1"
                val displayName = repository.decryptIfEncoded(preferences[SettingsRepository.displayNameKey] ?: "")
                val avatar = preferences[SettingsRepository.avatarKey] ?: ""
                val email = repository.decryptIfEncoded(preferences[SettingsRepository.emailKey] ?: "")
                val session = UserSession(
                    loggedIn = hasSession,
                    displayName = displayName,
                    avatar = avatar,
                    email = email
                )
                downstream.emit(session)
            }
            1 -> {
                val enabled = (value as Preferences)[SettingsRepository.biometricLockEnabledKey] ?: false
                repository.biometricLockEnabled = enabled
                downstream.emit(enabled)
            }
            2 -> {
                // A missing mode is not saved: the hardware tier is worked out again on every
                // emission.
                val mode = (value as Preferences)[SettingsRepository.playerDecoderModeKey]
                    ?: repository.detectHardwareTier()
                downstream.emit(mode)
            }
            else -> {
                val enabled = (value as Preferences)[SettingsRepository.showAdultContentKey] ?: false
                repository.showAdultContent = enabled
                downstream.emit(enabled)
            }
        }
    }
}
