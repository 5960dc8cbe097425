package app.auth

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

// The DataStore edit actions under the names SettingsRepository calls them; each is the compiled
// edit lambda of this package, handed to DataStore as the suspend function it is.

@Suppress("UNCHECKED_CAST")
private fun Any.asEdit() = this as suspend (MutablePreferences) -> Unit

fun StoreNonBlankEdit(item: String, continuation: Continuation<*>?) = SearchHistoryAdd(item, continuation).asEdit()

fun VisitorIdEdit(id: String, continuation: Continuation<*>?) = LastSourceWriter(id, continuation).asEdit()

fun SaveSessionEdit(displayName: String, repository: SettingsRepository, avatar: String, email: String, continuation: Continuation<*>?) =
    SettingsSaveEncrypted(displayName, repository, avatar, email, continuation).asEdit()

/** No compiled lambda writes show_adult_content, so this one is written out. */
fun ShowAdultContentEdit(enabled: Boolean, continuation: Continuation<*>?): suspend (MutablePreferences) -> Unit =
    { it[SettingsRepository.showAdultContentKey] = enabled }

/** The biometric-lock write under the name the settings screen uses. */
fun SettingsWriteFlagH(enabled: Boolean, continuation: Continuation<*>?) = SettingsWriteBiometricLock(enabled, continuation).asEdit()

/** The signed-out profile: has_session "0" and blank name, avatar and email. */
fun SignedOutEdit() = SettingsReset(2, null).asEdit()

// The settings screen's writers, under the names its view-model actions use. No compiled lambda
// writes these keys, so each edit is written out like ShowAdultContentEdit.

/** The theme: "dark", "light" or "system". */
fun UpdateTextAction(theme: String, continuation: Continuation<*>?): suspend (MutablePreferences) -> Unit =
    { it[SettingsRepository.themeKey] = theme }

/** The default player: "internal", "ask" or an external player's package. */
fun SaveTextAction(player: String, continuation: Continuation<*>?): suspend (MutablePreferences) -> Unit =
    { it[SettingsRepository.defaultPlayerKey] = player }

/** The default player's key under the name SettingsSaver writes it by. */
val SaveTextAction get() = SettingsRepository.defaultPlayerKey

/** The decoder mode: "hw_plus", "hw" or "sw". */
fun SaveTextAction2(mode: String, continuation: Continuation<*>?): suspend (MutablePreferences) -> Unit =
    { it[SettingsRepository.playerDecoderModeKey] = mode }

/** The preferred download quality: "auto", "1080", "720", "480" or "360". */
fun SaveTextAction3(quality: String, continuation: Continuation<*>?): suspend (MutablePreferences) -> Unit =
    { it[SettingsRepository.preferredQualityKey] = quality }

/** Autoplay of the next episode. */
fun SettingsWriteFlagC(enabled: Boolean, continuation: Continuation<*>?) = SettingsWriteAutoNext(enabled, continuation).asEdit()

fun ToggleBooleanAction(enabled: Boolean, continuation: Continuation<*>?): suspend (MutablePreferences) -> Unit =
    { it[SettingsRepository.smartDownloadsKey] = enabled }

fun UpdateFlagAction(enabled: Boolean, continuation: Continuation<*>?): suspend (MutablePreferences) -> Unit =
    { it[SettingsRepository.dataSaverKey] = enabled }

/** The signed-out profile, under the name the settings logout uses. */
fun SessionReadyPredicate() = SignedOutEdit()
