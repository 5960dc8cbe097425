/*
 * Holds the settings screen's state in MutableStateFlows, most paired with a read-only view. They
 * are written here and by the action and loader extension functions of this package. Stored
 * preferences from the settings repository become StateFlows through stateIn with fallback initial
 * values. Account data is fetched at construction only when the session is logged in. Many extra
 * properties are other names for the same flow objects, so a write under one name shows under all.
 * resetSettings logs out and clears the held profile, settings, devices, invite, stats and
 * Telegram status.
 */
package app.settings

import com.callaro.app.data.model.InviteInfo
import com.callaro.app.data.model.TelegramLinkInfo
import com.callaro.app.data.model.TelegramStatus
import com.callaro.app.data.model.UserSession
import com.callaro.app.data.model.UserSettings

import app.auth.SettingsRepository
import app.data.remote.UserRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.content.Context

public class SettingsViewModel(
    internal val session: SettingsRepository,
    public val repository: UserRepository,
) : ViewModel()
{
  /**
   * The argument order follows UiState's constructor. loadProfile reads profileLoading and profile
   * here, and the avatar upload sets uploadingAvatar.
   */
  internal val _state = MutableStateFlow(UiState(false, null, null, false, false))

  public val state: StateFlow<UiState> = _state.asStateFlow()

  /**
   * Readers see "dark" until the theme flow emits. WhileSubscribed(5000L) keeps the upstream
   * collected for five seconds after the last collector leaves, so a short gap does not restart
   * it.
   */
  public val themeMode: StateFlow<String?> = session.themeFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue="dark")

  public val showAdultContent: StateFlow<Boolean?> = session.showAdultContentFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=false)

  /**
   * This is the repository's own flow, so each loggedIn check below reads the login state current
   * at call time.
   */
  public val userSession: StateFlow<UserSession> = repository.sessionState

  /**
   * There is no replay, so a message emitted while nothing collects is lost. With a slow
   * collector, up to four messages wait; past that, tryEmit returns false and the message is
   * dropped.
   */
  internal val _snackbar = MutableSharedFlow<String>(extraBufferCapacity=4)

  public val snackbar: SharedFlow<String> = _snackbar.asSharedFlow()

  private val _devices = MutableStateFlow<Any?>(emptyList<Any>())

  /** The signed-in devices (a List of DeviceSession once loaded). */
  public val devices: StateFlow<Any?> = _devices.asStateFlow()

  internal val _settings = MutableStateFlow<UserSettings?>(null)

  public val settings: StateFlow<UserSettings?> = _settings.asStateFlow()

  internal val _loading = MutableStateFlow<Boolean>(false)

  public val loading: StateFlow<Boolean> = _loading.asStateFlow()

  internal val _telegramStatus = MutableStateFlow<TelegramStatus?>(null)

  public val telegramStatus: StateFlow<TelegramStatus?> = _telegramStatus.asStateFlow()

  internal val _telegramLoading = MutableStateFlow<Boolean>(false)

  public val telegramLoading: StateFlow<Boolean> = _telegramLoading.asStateFlow()

  private val _avatar = MutableStateFlow<String?>(null)

  public val avatar: StateFlow<String?> = _avatar.asStateFlow()

  private val _emailVerified = MutableStateFlow<String?>(null)

  public val emailVerified: StateFlow<String?> = _emailVerified.asStateFlow()

  private val _profile = MutableStateFlow<String?>(null)

  public val profile: StateFlow<String?> = _profile.asStateFlow()

  internal val _error = MutableStateFlow<Boolean>(false)

  public val error: StateFlow<Boolean> = _error.asStateFlow()

  private val _entries = MutableStateFlow<Any?>(emptyList<String>())

  /** The user's interests from auth/me (a List of String). */
  public val entries: StateFlow<Any?> = _entries.asStateFlow()

  internal val _refreshing = MutableStateFlow<Boolean>(false)

  public val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

  public val actionState = MutableStateFlow<SettingsDialog>(IdleState).asStateFlow()

  /**
   * Kotlin runs initialisers and init blocks in declaration order, so this block runs before the
   * properties declared below it are set.
   */
  init {
    loadProfile(forceRefresh=false)
    viewModelScope.launch {
      loadProfileIfLoggedIn()
    }

    viewModelScope.launch {
      loadAvatarIfLoggedIn()
    }

    refreshAccountData()
    // The login state is read once here, so this block does not load settings if the user signs in
    // later.
    if (repository.sessionState.value.loggedIn) {
      viewModelScope.launch {
        loadSettingsIfLoggedIn()
      }
    }
  }

  public val selectedProfile: StateFlow<String> = session.defaultPlayerFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue="internal")

  public val selectedPlayer: StateFlow<String> = session.playerDecoderModeFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue="hw")

  public val preferredQuality: StateFlow<String> = session.preferredQualityFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue="auto")

  public val markFavoritesEnabled: StateFlow<Boolean> = session.autoNextEpisodeFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=true)

  public val markPlaybackStartEnabled: StateFlow<Boolean> = session.biometricLockFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=false)

  public val viewMode: StateFlow<Boolean> = session.smartDownloadsFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=false)

  public val viewModeAdmin: StateFlow<Boolean> = session.dataSaverFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=false)

  /**
   * Logged out: the profile is cleared and the loading flag is lowered, with no fetch. Logged in
   * with a profile held and forceRefresh false: nothing happens. The same case with forceRefresh
   * true fetches, unless profileLoading is already true.
   */
  public fun loadProfile(forceRefresh: Boolean) {
    val loggedIn = repository.sessionState.value.loggedIn
    if (!loggedIn) {
      _state.update { it.copy(profileLoading=false, profile=null) }
      return
    }
    // Fetch only when not already loading and no profile is present, unless forced
    if (!_state.value.profileLoading && (_state.value.profile == null || forceRefresh)) {
      viewModelScope.launch {
        fetchProfile()
      }
    }
  }

  /**
   * Returns at once when logged out; otherwise fetchAccountData runs in a viewModelScope
   * coroutine.
   */
  public fun refreshAccountData() {
    if (!repository.sessionState.value.loggedIn) {
      return
    }
    viewModelScope.launch {
      fetchAccountData()
    }
  }

  // The members below are the names the actions and screens use; each is one of the flows above
  // or a call of an action of this package.

  internal val _alerts: MutableSharedFlow<String> get() = _snackbar
  /**
   * For example, avatarMutable and _codeMutable are both _telegramStatus, and _phoneMutable and
   * pendingMutable are both _telegramLoading.
   */
  public val messageChannel: MutableSharedFlow<String> get() = _snackbar
  public val messages: SharedFlow<String> get() = snackbar
  internal val loadingMutable: MutableStateFlow<Boolean> get() = _loading
  internal val _boolMutable: MutableStateFlow<UserSettings?> get() = _settings
  internal val avatarMutable: MutableStateFlow<TelegramStatus?> get() = _telegramStatus
  /**
   * The unchecked cast accepts any value, but telegramStatus readers expect a TelegramStatus or
   * null, so store only those through this name.
   */
  @Suppress("UNCHECKED_CAST")
  internal val _codeMutable: MutableStateFlow<Any?> get() = _telegramStatus as MutableStateFlow<Any?>
  internal val _phoneMutable: MutableStateFlow<Boolean> get() = _telegramLoading
  internal val pendingMutable: MutableStateFlow<Boolean> get() = _telegramLoading
  internal val _sessionsMutable: MutableStateFlow<Any?> get() = _devices
  internal val _sessionsPendingMutable: MutableStateFlow<Boolean> get() = _refreshing
  internal val _userMutable: MutableStateFlow<Any?> get() = _entries
  internal val _pendingMutable: MutableStateFlow<Boolean> get() = _error

  /** The Telegram link just requested (link and code to hand to the bot). */
  internal val _itemsMutable = MutableStateFlow<TelegramLinkInfo?>(null)
  public val telegramLink: StateFlow<TelegramLinkInfo?> = _itemsMutable.asStateFlow()
  internal val phoneMutable: MutableStateFlow<TelegramLinkInfo?> get() = _itemsMutable

  /** The invite code, link and rewards. */
  @Suppress("UNCHECKED_CAST")
  internal val _linkMutable = MutableStateFlow<Any?>(null)
  /**
   * The same rule holds here: _linkMutable is typed Any?, so it must hold an InviteInfo or null
   * for invite's readers.
   */
  public val invite: StateFlow<InviteInfo?> get() = _linkMutable as StateFlow<InviteInfo?>

  /** The watch statistics (profile/stats). */
  internal val emailMutable = MutableStateFlow<Any?>(null)
  public val stats: StateFlow<Any?> = emailMutable.asStateFlow()

  internal fun refreshLoginState(force: Boolean) = loadProfile(forceRefresh=force)

  internal fun fetchProfile() = ProfileHeaderLoadAction()

  /** Device sessions and invite info. */
  internal fun fetchAccountData() {
    // Both actions run in this order inside the coroutine that refreshAccountData launches.
    ClearCacheAction()
    DeleteAccountAction()
  }

  /**
   * Each of these guards reads loggedIn again at call time, so a call made while logged out does
   * nothing.
   */
  public fun loadProfileIfLoggedIn() {
    if (repository.sessionState.value.loggedIn) LoadProfileAction()
  }

  /** The Telegram status, shown on the account row. */
  public fun loadAvatarIfLoggedIn() {
    if (repository.sessionState.value.loggedIn) ToggleRevealAction()
  }

  public fun loadSettingsIfLoggedIn() {
    if (repository.sessionState.value.loggedIn) SensitiveSettingAction()
  }

  /**
   * This runs the same action as loadAvatarIfLoggedIn, but with no login check.
   */
  public fun refreshTelegramStatus() = ToggleRevealAction()

  /** The installed external players, for the default-player choice. */
  public suspend fun loadOptionsWith(onOptions: (List<SelectableOption>) -> Unit) =
    onOptions(app.episode.ExternalPlayerLauncher.findInstalledPlayers(session.context))

  /** Asks for a Telegram link; [onLink] gets the link and the code (or "" and the error). */
  public fun loadSessionWith(onLink: (String, String) -> Unit) = TelegramLinkAction { link, code -> onLink(link ?: "", code ?: "") }

  public suspend fun unlinkTelegram(onResult: (Boolean) -> Unit) = telegramStatusCheck(onResult)

  /**
   * On success onMessage gets the fixed saved message. On failure it gets an empty string, because
   * telegramStatusUpdate has already put the translated error on the snackbar.
   */
  public suspend fun updateTelegramStatus(newEpisodes: Boolean, news: Boolean, watchlistOnly: Boolean, onMessage: (String) -> Unit) =
    telegramStatusUpdate(newEpisodes, news, watchlistOnly) { ok -> onMessage(if (ok) "تنظیمات اعلان ذخیره شد" else "") }

  public fun changePassword(currentPassword: String, newPassword: String) = ChangePasswordAction(currentPassword, newPassword)

  // Server settings: public profile, email notifications, show activity and reveal sensitive.
  public suspend fun setPhoneFlag(enabled: Boolean) = userSettingsLoader(enabled, null, null, null, null)
  /**
   * Each setter fills exactly one of the five optional flags and leaves the rest null. For
   * example, setNotifyEnabled(true) calls userSettingsLoader(null, true, null, null, null).
   */
  public suspend fun setNotifyEnabled(enabled: Boolean) = userSettingsLoader(null, enabled, null, null, null)
  public suspend fun setDarkMode(enabled: Boolean) = userSettingsLoader(null, null, enabled, null, null)
  /**
   * The reveal-sensitive switch skips userSettingsLoader and goes through refreshSessionState.
   */
  public suspend fun setRevealSensitive(enabled: Boolean) = refreshSessionState(enabled)

  // Local settings.
  public suspend fun updatePlayerDecoder(mode: String) = submitVerificationCode(mode)
  public suspend fun updatePlayerQuality(quality: String) = submitPassword(quality)
  public suspend fun updatePlayerSpeed(player: String) = submitPhoneNumber(player)
  /**
   * Unlike the three suspend updates above, these launch in viewModelScope and return before the
   * save ends, so callers cannot await them.
   */
  public fun setTheme(theme: String) { viewModelScope.launch { updateTextSetting(theme) } }
  public fun setAutoplayEnabled(enabled: Boolean) { viewModelScope.launch { applyBooleanSetting(enabled) } }
  public fun setBiometricEnabled(context: Context, enabled: Boolean) { viewModelScope.launch { saveBooleanSetting(enabled) } }
  public fun setSmartDownload(enabled: Boolean) { viewModelScope.launch { toggleBooleanSetting(enabled) } }
  public fun setDataSaver(enabled: Boolean) { viewModelScope.launch { updateFlagSetting(enabled) } }

  /** Logs out (server and stored session), then reports the result. */
  public fun resetSettings(onDone: (Boolean) -> Unit) {
    // logout suspends first, so the state below is cleared only after it returns; onDone then
    // always receives true.
    viewModelScope.launch {
      repository.logout()
      _state.update { UiState() }
      _settings.value = null
      _devices.value = emptyList<Any>()
      _linkMutable.value = null
      emailMutable.value = null
      _telegramStatus.value = null
      onDone(true)
    }
  }
}

/** The installed external players offered as the default player. */
typealias SelectableOption = app.episode.ExternalPlayer

// kotlinx's MutableStateFlow.value setter and MutableSharedFlow.tryEmit under the names the actions use.
internal fun <T> MutableStateFlow<T>.h(value: T) { this.value = value }
/**
 * o returns tryEmit's result, false when the flow's buffer is full, and in that case the value is
 * dropped.
 */
internal fun <T> MutableSharedFlow<T>.o(value: T): Boolean = tryEmit(value)
