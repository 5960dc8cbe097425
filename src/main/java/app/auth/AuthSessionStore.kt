/*
 * Keeps the user's access token, refresh token and profile JSON, and publishes them as a
 * UserSession flow. Storage is an encrypted SharedPreferences when it can be opened, otherwise
 * MemoryPrefs, and any session left in the plain legacy store is copied in at construction. In
 * sessionOnly mode the tokens stay in volatile fields and are removed from storage; otherwise
 * storage holds them and the fields are cleared. saveUserJson and saveTokens end by recomputing
 * sessionState from getSession, while logout resets it to an empty UserSession and may send a
 * message on events.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import com.callaro.app.data.model.UserSession
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import security.EncryptedPrefsFactory
import security.MasterKeyBuilder
import security.configure

class AuthSessionStore(context: Context) {
    /**
     * Any exception while building the key or opening the file leads to the fallback below instead
     * of propagating out of the constructor.
     */
    val securePrefs: SharedPreferences =
        runCatching {
            val keyBuilder = MasterKeyBuilder(context)
            keyBuilder.configure()
            EncryptedPrefsFactory.open(context, "akuma_auth_enc", keyBuilder.build())
        }.getOrElse {
            // The encrypted store is unusable: wipe its file and keep the session in memory only.
            context.getSharedPreferences("akuma_auth_enc", Context.MODE_PRIVATE).edit().clear().apply()
            MemoryPrefs()
        }
            .apply {
                // Move a session from the plain "akuma_auth" store into the secure one.
                runCatching {
                    val legacy = context.getSharedPreferences("akuma_auth", Context.MODE_PRIVATE)
                    val legacyToken = legacy.getString("access_token", null)
                    if (legacyToken != null && getString("access_token", null) == null) {
                        edit()
                            .putString("access_token", legacyToken)
                            .putString("refresh_token", legacy.getString("refresh_token", null))
                            .putString("user_json", legacy.getString("user_json", null))
                            .apply()
                    }
                    if (legacy.all.isNotEmpty()) legacy.edit().clear().apply()
                }
            }

    /**
     * While true, tokens live in the fields below instead of in securePrefs.
     */
    @Volatile
    var sessionOnly = false
        internal set

    @Volatile
    private var accessToken: String? = null

    /**
     * Holds only a sessionOnly refresh token; after a persistent saveTokens it is null, and the
     * value exists only under refresh_token in securePrefs.
     */
    @Volatile
    var refreshToken: String? = null
        private set

    @Volatile
    private var userJson: String? = null

    /** Codec for the persisted `user_json` blob. */
    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Declared after json and the token fields because initializers run in order and getSession
     * reads them; placed earlier, the first parse would run before json is set.
     */
    private val sessionState = MutableStateFlow(getSession())
    val sessionFlow: StateFlow<UserSession> = sessionState.asStateFlow()

    /**
     * There is no replay, so a message emitted while nobody collects is lost; once a slow
     * collector leaves two messages buffered, tryEmit returns false and drops the new one.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 2)

    fun saveUserJson(json: String?) {
        if (sessionOnly) {
            userJson = json
            securePrefs.edit().putString("user_json", json).apply()
        } else {
            securePrefs.edit().putString("user_json", json).apply()
        }
        sessionState.value = getSession()
    }

    /**
     * A null userJson keeps the profile already stored rather than erasing it.
     */
    fun saveTokens(access: String, refresh: String, userJson: String?) {
        if (sessionOnly) {
            accessToken = access
            refreshToken = refresh
            if (userJson != null) this.userJson = userJson
            securePrefs.edit()
                .remove("access_token")
                .remove("refresh_token")
                .apply {
                    if (userJson != null) putString("user_json", userJson)
                }.apply()
        } else {
            // Clearing the fields makes getAccessToken and getSession fall through to the values
            // just persisted.
            accessToken = null
            refreshToken = null
            this.userJson = null
            securePrefs.edit()
                .putString("access_token", access)
                .putString("refresh_token", refresh)
                .apply { if (userJson != null) putString("user_json", userJson) }
                .apply()
        }
        sessionState.value = getSession()
    }

    /**
     * A token held in memory shadows any token stored in securePrefs.
     */
    fun getAccessToken(): String? = accessToken ?: securePrefs.getString("access_token", null)

    /**
     * A blank token counts as logged out, the same as a missing one.
     */
    fun isLoggedIn(): Boolean = !getAccessToken().isNullOrBlank()

    fun logout(emitMessage: String?) {
        accessToken = null
        refreshToken = null
        userJson = null
        sessionOnly = false
        securePrefs.edit()
            .remove("access_token")
            .remove("refresh_token")
            .remove("user_json")
            .apply()
        sessionState.value = UserSession()
        if (!emitMessage.isNullOrBlank()) {
            events.tryEmit(emitMessage)
        }
    }

    // The names the repository's and the player's callers use for the members above
    fun hasToken(): Boolean = isLoggedIn()
    fun getToken(): String? = getAccessToken()
    fun accessToken(): String? = getAccessToken()
    fun setProfile(json: String?) = saveUserJson(json)
    fun saveSession(access: String, refresh: String, userJson: String?) = saveTokens(access, refresh, userJson)
    fun save(access: String, refresh: String, userJson: String?) = saveTokens(access, refresh, userJson)
    /** The auth messages ([events]: why a session ended) as MainActivity's startup collector reads them. */
    val state: SharedFlow<String> get() = events

    /**
     * Example: {"user_name":"kai","is_premium":1} gives displayName and username "kai", an empty
     * avatar and email, and isPremium true, because the number's content is the string "1". Text
     * that is not a JSON object, or a looked-up key whose value is an object or array, throws into
     * the catch, which keeps only loggedIn.
     */
    fun getSession(): UserSession {
        val raw = userJson ?: securePrefs.getString("user_json", null) ?: return UserSession()
        return try {
            val obj = json.parseToJsonElement(raw).jsonObject

            // First non-null string value among the given keys, or an empty string.
            fun s(vararg keys: String): String {
                for (key in keys) {
                    obj[key]?.let {
                        val value = it.jsonPrimitive.contentOrNull
                        if (value != null) return value
                    }
                }
                return ""
            }

            UserSession(
                loggedIn = isLoggedIn(),
                displayName = s("fullname", "user_name", "username"),
                username = s("user_name", "username"),
                avatar = s("profile_image"),
                email = s("user_email", "email"),
                isPremium = obj["is_premium"]?.let {
                    val v = it.jsonPrimitive.contentOrNull
                    v == "1" || v == "true"
                } ?: false,
            )
        } catch (e: Exception) {
            UserSession(loggedIn = isLoggedIn())
        }
    }
}
