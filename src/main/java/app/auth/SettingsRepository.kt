/*
 * Reads and writes the app's settings and the signed-in session in one Preferences DataStore. Each
 * setting has a flow over the store's data, and a setter that runs one DataStore edit. The kinds 0
 * to 3 passed to SettingsFlow line up with the branches of SettingsFlowCollector, which also keeps
 * the two volatile fields in step with stored values. Display name and email may be stored
 * encrypted and pass through decryptIfEncoded when read. Visitor id and anime reminders are read
 * and changed inside a single edit, so the check and the write happen in one transaction.
 */
package app.auth

import android.os.Build
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.core.AppContext
import app.crypto.CipherHelper
import com.callaro.app.data.model.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale
import java.util.UUID

class SettingsRepository(val context: AppContext, val secretStore: CipherHelper) {

    /**
     * Volatile so a write from a flow collector or a setter on one thread is seen by readers on
     * any other thread without locking.
     */
    @Volatile
    var showAdultContent: Boolean = false

    @Volatile
    var biometricLockEnabled: Boolean = false

    /**
     * Each property builds its flow once, when the repository is constructed; collecting it again
     * re-reads the store.
     */
    val biometricLockFlow: Flow<Boolean> = SettingsFlow(context.dataStore.data, this, 1)
    val themeFlow: Flow<String> = PreferenceFlow(context.dataStore.data, 3)
    val recentSearchesFlow: Flow<List<String>> = PreferenceFlow(context.dataStore.data, 4)
    val playerDecoderModeFlow: Flow<String> = SettingsFlow(context.dataStore.data, this, 2)
    val defaultPlayerFlow: Flow<String> = PreferenceFlow(context.dataStore.data, 5)
    val archiveViewModeFlow: Flow<String> = PreferenceFlow(context.dataStore.data, 6)
    val preferredQualityFlow: Flow<String> = PreferenceFlow(context.dataStore.data, 7)
    val autoNextEpisodeFlow: Flow<Boolean> = PreferenceFlow(context.dataStore.data, 8)
    val showAdultContentFlow: Flow<Boolean> = SettingsFlow(context.dataStore.data, this, 3)
    val smartDownloadsFlow: Flow<Boolean> = PreferenceFlow(context.dataStore.data, 0)
    val dataSaverFlow: Flow<Boolean> = PreferenceFlow(context.dataStore.data, 1)
    val animeRemindersFlow: Flow<Set<Int>> = PreferenceFlow(context.dataStore.data, 2)
    val userSessionFlow: Flow<UserSession> = SettingsFlow(context.dataStore.data, this, 0)

    /**
     * Returns readable text whether the stored value is plain or encrypted; blank input comes back
     * unchanged.
     */
    fun decryptIfEncoded(value: String): String {
        if (value.isBlank()) {
            return value
        }
        // The explicit prefix is trusted: the rest is decrypted, and a failed decrypt gives an
        // empty string, not the raw value.
        if (value.startsWith("enc:")) {
            return CipherHelper.decrypt(value.removePrefix("enc:")) ?: ""
        }
        // Unprefixed values are only decrypted when they look like Base64 of at least 24 chars
        if (value.length < 24) {
            return value
        }
        // Any character outside the Base64 alphabet marks the value as plain text, so a name such
        // as "Jane Doe the Reviewer XYZ" with its spaces is returned untouched.
        for (ch in value) {
            if (ch !in 'A'..'Z' && ch !in 'a'..'z' && ch !in '0'..'9' && ch != '+' && ch != '/' && ch != '=') {
                return value
            }
        }
        // A failed or blank decrypt falls back to the original, so plain text that merely looks
        // like Base64 survives.
        val decrypted = CipherHelper.decrypt(value) ?: return value
        if (decrypted.isBlank()) {
            return value
        }
        return decrypted
    }

    /**
     * Matches lower-cased substrings of the board and hardware names; for example hardware
     * "mt6785" contains "mt" and gives "hw_plus".
     */
    fun detectHardwareTier(): String {
        val hardware = (Build.HARDWARE ?: "").lowercase(Locale.ROOT)
        val board = (Build.BOARD ?: "").lowercase(Locale.ROOT)
        var socModel = ""
        // Build.SOC_MODEL exists only from API 31, so older devices check just the hardware and
        // board names.
        if (Build.VERSION.SDK_INT >= 31) {
            socModel = (Build.SOC_MODEL ?: "").lowercase(Locale.ROOT)
        }
        // MediaTek chipsets get "hw_plus", all others "hw"
        val isMediaTek = hardware.contains("mt") || hardware.contains("mediatek") || hardware.contains("helio")
                || hardware.contains("dimensity") || board.contains("mt")
                || board.contains("mediatek") || socModel.contains("mt") || socModel.contains("mediatek")
                || socModel.contains("helio")
        return if (isMediaTek) "hw_plus" else "hw"
    }

    /**
     * Surrounding whitespace is dropped, and input that is empty after trimming writes nothing.
     */
    suspend fun storeNonBlank(input: String) {
        val trimmed = input.trim()
        if (trimmed.length == 0) {
            return
        }
        context.dataStore.edit(StoreNonBlankEdit(trimmed, null))
    }

    /**
     * The read and the possible write happen in one edit, so callers racing here see one stored id
     * rather than each minting their own.
     */
    suspend fun getOrCreateVisitorId(): String {
        var id = ""
        context.dataStore.edit { preferences ->
            val stored = preferences[visitorIdKey]
            if (stored != null && !stored.isBlank()) {
                id = stored
            } else {
                // A missing or blank stored id is replaced with a fresh random UUID, which is
                // handed to VisitorIdEdit together with the preferences being edited.
                id = UUID.randomUUID().toString()
                VisitorIdEdit(id, null)(preferences)
            }
        }
        // id is set inside the edit block, and edit returns only after that block has run, so the
        // value is ready here.
        return id
    }

    /** Whether the player moves on to the next episode by itself. */
    suspend fun autoPlayNext(): Boolean = autoNextEpisodeFlow.first()

    /** The player's decoder mode ("hw" or "hw_plus"), read where the player is set up. */
    fun decoderMode(): String = runBlocking { playerDecoderModeFlow.first() }

    suspend fun updateCredentials(displayName: String, avatar: String, email: String) {
        context.dataStore.edit(SaveSessionEdit(displayName, this, avatar, email, null))
    }

    suspend fun setShowAdultContent(enabled: Boolean) {
        // The field changes before the write, so readers see the new choice at once; the flow
        // collector sets it again once the store emits.
        showAdultContent = enabled
        context.dataStore.edit(ShowAdultContentEdit(enabled, null))
    }

    /** The server's reveal-sensitive flag, kept as the adult-content setting. */
    suspend fun setRevealSensitive(enabled: Boolean) = setShowAdultContent(enabled)

    // Writers of the settings screen (theme, playback and download choices).
    suspend fun setTheme(theme: String) { context.dataStore.edit(UpdateTextAction(theme, null)) }
    suspend fun setDefaultPlayer(player: String) { context.dataStore.edit(SaveTextAction(player, null)) }
    suspend fun setDecoderMode(mode: String) { context.dataStore.edit(SaveTextAction2(mode, null)) }
    suspend fun setPreferredQuality(quality: String) { context.dataStore.edit(SaveTextAction3(quality, null)) }
    suspend fun setAutoNextEpisode(enabled: Boolean) { context.dataStore.edit(SettingsWriteFlagC(enabled, null)) }
    suspend fun setSmartDownloads(enabled: Boolean) { context.dataStore.edit(ToggleBooleanAction(enabled, null)) }
    suspend fun setDataSaver(enabled: Boolean) { context.dataStore.edit(UpdateFlagAction(enabled, null)) }

    /** The stored session, as the profile screen reads it. */
    val sessionFlow: Flow<UserSession> get() = userSessionFlow
    val profileSnapshot: Flow<UserSession> get() = userSessionFlow

    suspend fun updateSession(displayName: String, avatar: String, email: String?) = updateCredentials(displayName, avatar, email.orEmpty())

    /**
     * Returns true when the id was added and false when it was removed.
     */
    suspend fun toggleAnimeReminder(animeId: Int): Boolean {
        var added = false
        context.dataStore.edit { preferences ->
            val stored = preferences[animeRemindersKey]
            val ids = ArrayList<Int>()
            // The stored value is a comma-separated list; parts that don't parse as integers are
            // skipped, and a missing key splits into one empty part, giving no ids.
            for (part in (stored ?: "").split(",")) {
                val id = part.trim().toIntOrNull()
                if (id != null) {
                    ids.add(id)
                }
            }
            // The set removes repeated ids; for example, stored "5, 7,x,5" toggled with 7 leaves
            // {5}, writes "5" and returns false.
            val reminders = ids.toMutableSet()
            if (reminders.contains(animeId)) {
                reminders.remove(animeId)
                added = false
            } else {
                reminders.add(animeId)
                added = true
            }
            // Written back in the set's order, with no spaces, even when the set ends up empty.
            preferences[animeRemindersKey] = reminders.joinToString(",")
        }
        return added
    }

    /**
     * Names of the stored keys; has_session is a string key that readers compare with "1", not a
     * boolean key.
     */
    companion object {
        @JvmField
        val displayNameKey = stringPreferencesKey("display_name")

        @JvmField
        val avatarKey = stringPreferencesKey("avatar")

        @JvmField
        val emailKey = stringPreferencesKey("email")

        @JvmField
        val hasSessionKey = stringPreferencesKey("has_session")

        @JvmField
        val themeKey = stringPreferencesKey("theme")

        @JvmField
        val recentSearchesKey = stringPreferencesKey("recent_searches")

        @JvmField
        val defaultPlayerKey = stringPreferencesKey("default_player")

        @JvmField
        val playerDecoderModeKey = stringPreferencesKey("player_decoder_mode")

        @JvmField
        val showAdultContentKey = booleanPreferencesKey("show_adult_content")

        @JvmField
        val archiveViewModeKey = stringPreferencesKey("archive_view_mode")

        @JvmField
        val preferredQualityKey = stringPreferencesKey("preferred_quality")

        @JvmField
        val autoNextEpisodeKey = booleanPreferencesKey("auto_next_episode")

        @JvmField
        val smartDownloadsKey = booleanPreferencesKey("smart_downloads")

        @JvmField
        val dataSaverKey = booleanPreferencesKey("data_saver")

        @JvmField
        val animeRemindersKey = stringPreferencesKey("anime_reminders")

        @JvmField
        val visitorIdKey = stringPreferencesKey("visitor_id")

        @JvmField
        val biometricLockEnabledKey = booleanPreferencesKey("biometric_lock_enabled")
    }
}
