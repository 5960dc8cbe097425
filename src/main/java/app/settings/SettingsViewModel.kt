package app.settings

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

public class SettingsViewModel(
    internal val session: SettingsRepository,
    public val repository: UserRepository,
) : ViewModel()
{
  internal val _state = MutableStateFlow(UiState(false, null, null, false, false))

  public val state: StateFlow<UiState> = _state.asStateFlow()

  /**
   * WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last collector leaves,
   * so a quick resubscribe does not restart it. initialValue is shown until the first emission.
   */
  public val themeMode: StateFlow<String?> = session.hasSessionFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue="dark")

  public val showAdultContent: StateFlow<Boolean?> = session.showAdultContent.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=false)

  public val userSession: StateFlow<UserSession> = repository.sessionState

  /**
   * extraBufferCapacity=4 lets tryEmit succeed without suspending while up to four messages wait
   * for a slow collector. When the buffer is full, tryEmit returns false and the message is lost.
   * With no collector, the message is dropped.
   */
  internal val _snackbar = MutableSharedFlow<String>(extraBufferCapacity=4)

  public val snackbar: SharedFlow<String> = _snackbar.asSharedFlow()

  private val _devices = MutableStateFlow<List<Any>>(emptyList())

  public val devices: StateFlow<List<Any>> = _devices.asStateFlow()

  internal val _settings = MutableStateFlow<UserSettings?>(null)

  public val settings: StateFlow<UserSettings?> = _settings.asStateFlow()

  internal val _loading = MutableStateFlow<Boolean>(false)

  public val loading: StateFlow<Boolean> = _loading.asStateFlow()

  internal val _telegramStatus = MutableStateFlow<TelegramStatus?>(null)

  public val telegramStatus: StateFlow<TelegramStatus?> = _telegramStatus.asStateFlow()

  private val _telegramLoading = MutableStateFlow<Boolean>(false)

  public val telegramLoading: StateFlow<Boolean> = _telegramLoading.asStateFlow()

  private val _avatar = MutableStateFlow<String?>(null)

  public val avatar: StateFlow<String?> = _avatar.asStateFlow()

  private val _emailVerified = MutableStateFlow<String?>(null)

  public val emailVerified: StateFlow<String?> = _emailVerified.asStateFlow()

  private val _profile = MutableStateFlow<String?>(null)

  public val profile: StateFlow<String?> = _profile.asStateFlow()

  private val _error = MutableStateFlow<Boolean>(false)

  public val error: StateFlow<Boolean> = _error.asStateFlow()

  private val _entries = MutableStateFlow<List<Any>>(emptyList())

  public val entries: StateFlow<List<Any>> = _entries.asStateFlow()

  private val _refreshing = MutableStateFlow<Boolean>(false)

  public val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

  public val actionState = MutableStateFlow(IdleState).asStateFlow()

  /**
   * Properties declared below this block are not yet initialised while it runs, so nothing started
   * here may read them directly.
   */
  init {
    // loadProfile and refreshAccountData check the login state themselves. The settings load is
    // guarded below instead.
    loadProfile(forceRefresh=false)
    viewModelScope.launch {
      loadProfileIfLoggedIn()
    }

    viewModelScope.launch {
      loadAvatarIfLoggedIn()
    }

    refreshAccountData()
    // Login is read once, at construction. A later login does not start the settings load from
    // here.
    if (repository.sessionState.value.loggedIn) {
      viewModelScope.launch {
        loadSettingsIfLoggedIn()
      }
    }
  }

  public val selectedProfile: StateFlow<String> = session.themeFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue="internal")

  public val selectedPlayer: StateFlow<String> = session.visitorIdFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=SettingsRepository.DEFAULT)

  public val preferredQuality: StateFlow<String> = session.preferredQualityFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue="auto")

  public val markFavoritesEnabled: StateFlow<Boolean> = session.enablePlayerFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=true)

  public val markPlaybackStartEnabled: StateFlow<Boolean> = session.usePremiumProviderFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=false)

  public val viewMode: StateFlow<Boolean> = session.viewModeFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=false)

  public val viewModeAdmin = session.viewModeAdminFlow.stateIn(scope=viewModelScope, started=SharingStarted.WhileSubscribed(5000L), initialValue=session.viewModeAdminDefault)

  /**
   * Example: with a profile present, false does nothing, and true fetches unless a load is already
   * in progress.
   */
  public fun loadProfile(forceRefresh: Boolean) {
    val loggedIn = repository.sessionState.value.loggedIn
    if (!loggedIn) {
      // Logging out clears the profile, so data from a previous session is not shown.
      _state.update { it.copy(isLoading=false, profile=null) }
      return
    }
    // Fetch only when not already loading and no profile is present, unless forced
    if (!_state.value.isLoading && (_state.value.profile == null || forceRefresh)) {
      viewModelScope.launch {
        fetchProfile()
      }
    }
  }

  public fun refreshAccountData() {
    // When logged out, this returns without any state change or message.
    if (!repository.sessionState.value.loggedIn) {
      return
    }
    viewModelScope.launch {
      fetchAccountData()
    }
  }
}
