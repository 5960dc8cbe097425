/*
 * Holds the state behind one anime's detail screen: the detail itself, its rating summary,
 * comments, related anime and news, continue-watching entries, favorite flag, download paths and
 * the stream of the chosen episode. The anime id, slug and starting episode are read from the
 * SavedStateHandle. refresh fetches the detail first, and only on success launches the other loads
 * as separate coroutines, each writing its own flow. User actions (report, rate, favorite,
 * subscribe) each check a busy flag, set it, call the repository and clear it again, and failures
 * go out as text on the snackbar SharedFlow. Several extra public names point at the same private
 * flows.
 */
package app.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SettingsRepository
import app.data.remote.AnimeRepository
import app.data.result.Resource
import app.download.DownloadManager
import app.util.translateErrorMessage
import com.callaro.app.data.model.AnimeDemandInfo
import com.callaro.app.data.model.AnimeMe
import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

class AnimeDetailViewModel(
    val repository: AnimeRepository,
    val session: SettingsRepository,
    val downloadManager: DownloadManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private var lastRefreshAt = 0L
    /**
     * The coroutine loading the current episode's stream. selectEpisode and resetPlayback cancel
     * it, so a late result for an earlier episode cannot overwrite the state of a newer choice.
     */
    private var loadingJob: Job? = null
    /**
     * Set on the first successful refresh, so refreshAnime and the selection of the initial
     * episode happen once per ViewModel and not on every reload.
     */
    private var autoPlayed = false

    /**
     * WhileSubscribed(5_000) keeps the upstream collection alive for 5 seconds after the last
     * collector leaves, so a brief resubscription such as a rotation does not restart it;
     * "internal" is shown until the setting emits.
     */
    val playerTarget: StateFlow<String> = session.defaultPlayerFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "internal")
    /**
     * Falls back to 0 when the navigation arguments carry no "id".
     */
    val animeId: Int = savedStateHandle["id"] ?: 0
    /**
     * A missing or blank slug becomes "x", so the detail request and the built URL always have a
     * non-empty segment.
     */
    private val slug: String = savedStateHandle.get<String>("slug")?.takeIf { it.isNotBlank() } ?: "x"
    /**
     * Null when absent or blank; otherwise it is selected once, after the first successful load.
     */
    private val initialEpisode = savedStateHandle.get<String>("ep")?.takeIf { it.isNotBlank() }
    /**
     * Starts as loading so the screen shows progress before refresh has run.
     */
    private val _detail = MutableStateFlow(UiState(loading = true, detail = null, error = null))
    val detailState: StateFlow<UiState> = _detail.asStateFlow()
    /**
     * Read from the local favorite table, so it follows the database, not the result of the server
     * call; toggleFavorite sends the negation of its current value.
     */
    val favoriteState: StateFlow<Boolean> = repository.database.favoriteDao().isFavorite(animeId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * Maps each download's key to its local path; if two downloads share a key, associate keeps
     * the later one.
     */
    val downloadStates = downloadManager.downloads.map { list -> list.associate { it.key to it.localPath } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
    private val _userRating = MutableStateFlow<Int?>(null)
    val userRating: StateFlow<Int?> = _userRating.asStateFlow()
    private val _favoriteToggleRunning = MutableStateFlow(false)
    val favoriteToggleRunning: StateFlow<Boolean> = _favoriteToggleRunning.asStateFlow()
    private val _ratingState = MutableStateFlow<RatingSummary?>(null)
    val ratingState: StateFlow<RatingSummary?> = _ratingState.asStateFlow()
    private val _comments = MutableStateFlow<List<AnimeCommentItem>>(emptyList())
    val comments: StateFlow<List<AnimeCommentItem>> = _comments.asStateFlow()
    private val _relatedAnime = MutableStateFlow<List<RelatedAnimeItem>>(emptyList())
    val relatedAnime: StateFlow<List<RelatedAnimeItem>> = _relatedAnime.asStateFlow()
    private val _relatedNews = MutableStateFlow<List<AnimeNews>>(emptyList())
    /** The news of this anime (GET anime/{id}/news), newest first as the server sends them. */
    val relatedNews: StateFlow<List<AnimeNews>> = _relatedNews.asStateFlow()
    val userSession: StateFlow<UserSession> = repository.sessionState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UserSession())
    val playerPref: StateFlow<String> = session.playerDecoderModeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "auto")
    /**
     * True while this anime's id is contained in the latest value of animeRemindersFlow.
     */
    val brightnessBoost: StateFlow<Boolean> = session.animeRemindersFlow.map { animeId in it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * With a buffer of 4, tryEmit succeeds without suspending while up to four messages wait for a
     * slow collector; past that it returns false and the message is lost, and with no collector at
     * all the message is simply not delivered.
     */
    private val _snackbarEvents = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val snackbarEvents: SharedFlow<String> = _snackbarEvents.asSharedFlow()

    init {
        // Runs reconnectLoop once when the ViewModel is created.
        viewModelScope.launch { reconnectLoop(this@AnimeDetailViewModel) }
        // A sign-in while the detail is open (the demand card's) reloads it with the user's parts.
        viewModelScope.launch {
            // drop(1) skips the first value seen on collection, and distinctUntilChanged with
            // filter leaves only changes to logged-in, so only a new sign-in reruns reconnectLoop,
            // not the state at start.
            repository.sessionState.map { it.loggedIn }.distinctUntilChanged().drop(1).filter { it }.collect { reconnectLoop(this@AnimeDetailViewModel) }
        }
    }

    /**
     * A copy-on-write list, so the UI can read continueItems while loadContinueItems clears and
     * refills it; a reader can briefly see it empty between the clear and the addAll.
     */
    private val _continueItems = CopyOnWriteArrayList<ContinueItem>()
    /** This anime's continue-watching entries (resume positions), once loaded. */
    val continueItems: List<ContinueItem> get() = _continueItems
    private val _reportRunning = MutableStateFlow(false)
    val reportRunning: StateFlow<Boolean> = _reportRunning.asStateFlow()
    private val _streamingTask = MutableStateFlow<String?>(null)
    val streamingTask: StateFlow<String?> = _streamingTask.asStateFlow()
    private val _subscriptionRequestRunning = MutableStateFlow(false)
    val subscriptionRequestRunning: StateFlow<Boolean> = _subscriptionRequestRunning.asStateFlow()
    private val _authBusy = MutableStateFlow(false)
    val authBusy: StateFlow<Boolean> = _authBusy.asStateFlow()
    private val _selectedEpisode = MutableStateFlow<String?>(null)
    val selectedEpisode: StateFlow<String?> = _selectedEpisode.asStateFlow()
    private val _idleReasonState = MutableStateFlow<PlaybackIdleReason>(PlaybackIdleReason.Idle)
    val idleReasonState: StateFlow<PlaybackIdleReason> = _idleReasonState.asStateFlow()

    /** The other generations' names of the same state (G3 §4.1). */
    val messages: MutableSharedFlow<String> get() = _snackbarEvents
    val _detailState: MutableStateFlow<UiState> get() = _detail
    val uiState: MutableStateFlow<UiState> get() = _detail
    val subscribingState: MutableStateFlow<Boolean> get() = _subscriptionRequestRunning
    /** Busy while a comment is posted. */
    val loginState = MutableStateFlow(false)
    /** When the last comment was sent (ValueChangeCallback drops a repeat within 1.5 s). */
    var lastUpdatedMillis = 0L
    suspend fun postComment(content: String, parentId: Int, spoiler: Boolean) = PostCommentCoroutine(this, content, parentId, spoiler)(viewModelScope)
    /** The demand (request vote) info of this anime once known. */
    val playbackState = MutableStateFlow<AnimeDemandInfo?>(null)

    /**
     * Public entry to the private refresh.
     */
    suspend fun loadDetail() = refresh()
    /** A comment list being read (a thread's replies or all comments): busy flag, error, items. */
    val manageAccount = MutableStateFlow(false)
    val panelSurface = MutableStateFlow<String?>(null)
    val showErrorDialog = MutableStateFlow<List<AnimeCommentItem>>(emptyList())
    val playbackStatusState: MutableStateFlow<EpisodeState> get() = _idleReasonState
    val reportingState: MutableStateFlow<Boolean> get() = _reportRunning
    fun findEpisodeLabel(number: String?): String = episodeLabel(number)
    /** The rating summary under the name fetchRating writes it by; its failure clears it and tells why. */
    val editableRatingState: MutableStateFlow<RatingSummary?> get() = _ratingState
    /**
     * Whatever flow it is called on, it writes _ratingState and sends the message through tryEmit,
     * so the message can be dropped when the buffer is full.
     */
    fun StateFlow<RatingSummary?>.update(value: RatingSummary?, message: String) {
        _ratingState.value = value
        _snackbarEvents.tryEmit(message)
    }
    /** GET anime/{id}/ratings and its reading into the rating summary (fetchRating's two halves). */
    suspend fun fetchRatings(animeId: Int): app.network.ApiResponse =
        app.data.remote.animeRatingsFetch(repository, animeId) as app.network.ApiResponse
    fun app.network.ApiResponse.toDomain(): RatingSummary = app.data.remote.ResponseMapper3(repository, 6).invoke(this) as RatingSummary

    /** Replaces the user's own data on the loaded detail. */
    fun messageFlow(transform: (AnimeMe) -> AnimeMe) = syncProfile { transform(it ?: AnimeMe()) }

    /** Label of the episode matching [number] by number or position, else [number] itself. */
    private fun episodeLabel(number: String?): String {
        // Reads the current snapshot; before the detail loads this is null and the raw number is
        // returned.
        val detail = _detail.value.detail
        if (detail != null) {
            // An episode matches on its number or on its position as text, so "3" matches number
            // "3" or position 3; the first match in season order wins.
            val episode = detail.seasons
                .flatMap { it.episodes }
                .firstOrNull { it.number == number || it.position.toString() == number }
            // A blank label counts as none and falls through to the raw number.
            val label = episode?.label?.takeIf { !it.isBlank() }
            if (label != null) return label
        }
        // A null number with no match gives "".
        return number ?: ""
    }

    fun getAnimeUrl(): String {
        // The summary URL wins when it is not blank; otherwise the URL is built from the id and
        // slug.
        val summaryUrl = _detail.value.detail?.summary?.url?.takeIf { !it.isBlank() }
        val url = summaryUrl
            ?: "https://anime-site.example/anime/$animeId/${if (slug.isBlank()) "x" else slug}"
        val episode = _selectedEpisode.value
        // Appends the selected episode, e.g. "5" gives "…?ep=5"; with no selection or a blank one
        // the bare URL is returned.
        return if (episode != null && !episode.isBlank()) "$url?ep=$episode" else url
    }

    private suspend fun refresh() {
        // The old detail is kept while loading, so the screen can keep showing it during a reload.
        _detail.update { it.copy(loading = true, error = null) }
        // The detail request runs on the IO dispatcher.
        val result = withContext(Dispatchers.IO) { repository.animeDetail(animeId, slug) }
        when (result) {
            is Resource.Success -> {
                _detail.update { it.copy(loading = false, detail = result.data, error = null) }
                // Each follow-up load is its own coroutine, so a slow or failing one does not hold
                // up the rest. Each writes its flow only on Success, leaving the previous value
                // after an Error.
                launchTask { loadComments() }
                // The rating is fetched by a direct launch; only a Success replaces the summary.
                viewModelScope.launch {
                    val rating = repository.ratingSummary(animeId)
                    if (rating is Resource.Success) {
                        _ratingState.value = rating.data
                    }
                }
                launchTask { loadRelatedAnime() }
                launchTask { loadRelatedNews() }
                launchTask { loadContinueItems() }
                launchTask {
                    val me = repository.animeMe(animeId)
                    if (me is Resource.Success) {
                        // Runs after the detail has been set above, so syncProfile finds a detail
                        // to write the user's data into.
                        syncProfile { me.data }
                    }
                }
                if (!autoPlayed) {
                    autoPlayed = true
                    launchTask { refreshAnime() }
                    // Called synchronously once the detail is set, so the lock check in
                    // selectEpisode sees the loaded episodes.
                    initialEpisode?.let { selectEpisode(it) }
                }
            }
            is Resource.Error -> {
                // The previous detail, if any, stays in place beside the error.
                _detail.update { it.copy(loading = false, error = translateErrorMessage(result.message)) }
            }
        }
    }

    private suspend fun loadComments() {
        val result = repository.comments(animeId)
        if (result is Resource.Success) {
            _comments.value = result.data
        }
    }

    internal suspend fun loadRelatedAnime() {
        val result = repository.relatedAnime(animeId)
        if (result is Resource.Success) {
            _relatedAnime.value = result.data
        }
    }

    /**
     * The cast to List<AnimeNews> is unchecked, so a list of another element type would fail only
     * where its items are used.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadRelatedNews() {
        val result = repository.withIo({ app.data.remote.animeNewsFetch(repository, animeId) as app.network.ApiResponse }) {
            app.data.remote.ResponseMapper3(repository, 8).invoke(it) as List<AnimeNews>
        }
        // Only a Success replaces the news list.
        if (result is Resource.Success) {
            _relatedNews.value = result.data
        }
    }

    internal suspend fun loadContinueItems() {
        when (val result = repository.continueItems()) {
            is Resource.Success -> {
                _continueItems.clear()
                // Keeps only the entries whose animeId is this anime's, after dropping the old
                // ones.
                _continueItems.addAll(result.data.filter { it.animeId == animeId })
            }
            is Resource.Error -> Unit
        }
    }

    /** Replaces the user's own data on the loaded detail; does nothing while no detail is loaded. */
    private fun syncProfile(transform: (AnimeMe?) -> AnimeMe?) {
        // Compare-and-set retry loop: if another writer, such as refresh, changes _detail between
        // the read and the write, the loop rereads and applies the transform again, so neither
        // update is lost. The transform can therefore run more than once.
        while (true) {
            val current = _detail.value
            // With no detail loaded, nothing is changed.
            val detail = current.detail ?: return
            // A null from the transform is stored as an empty AnimeMe.
            if (_detail.compareAndSet(current, current.copy(detail = detail.copy(me = transform(detail.me) ?: AnimeMe())))) {
                return
            }
        }
    }

    fun submitReport(
        episode: String = "",
        comment: String,
        kind: String = "broken_link",
        callback: (Boolean, String) -> Unit
    ) {
        // When the user is not signed in, the same message goes both to the snackbar and to the
        // callback.
        if (!repository.auth.isLoggedIn()) {
            _snackbarEvents.tryEmit("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648\u06cc\u062f")
            callback(false, "\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648\u06cc\u062f")
        } else if (!_reportRunning.value) {
            viewModelScope.launch {
                _reportRunning.value = true
                // The episode number is turned into its label first; the default "" stays ""
                // unless some episode's number is "".
                when (val result = repository.submitReport(animeId, episodeLabel(episode), comment, kind)) {
                    is Resource.Success -> callback(true, result.data)
                    is Resource.Error -> callback(false, translateErrorMessage(result.message))
                }
                // Cleared after the callback has run, whatever the result.
                _reportRunning.value = false
            }
        }
    }

    /**
     * Cancels any stream load, clears the selection and returns the playback state to Idle.
     */
    fun resetPlayback() {
        loadingJob?.cancel()
        loadingJob = null
        _selectedEpisode.value = null
        _idleReasonState.value = PlaybackIdleReason.Idle
    }

    /**
     * A fire-and-forget launch in viewModelScope, cancelled when the ViewModel is cleared.
     */
    fun launchTask(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    fun rateAnime(score: Int) {
        // Only scores from 1 to 10 are sent; any other score is ignored without a message. It
        // shares its busy flag with toggleFavorite, so while either runs, both are ignored.
        if (score in 1..10 && !_favoriteToggleRunning.value) {
            viewModelScope.launch {
                _favoriteToggleRunning.value = true
                when (val result = repository.rateAnime(animeId, score)) {
                    is Resource.Success -> _ratingState.value = result.data
                    is Resource.Error -> _snackbarEvents.tryEmit(translateErrorMessage(result.message))
                }
                _favoriteToggleRunning.value = false
            }
        }
    }

    fun toggleFavorite() {
        if (!_favoriteToggleRunning.value) {
            viewModelScope.launch {
                _favoriteToggleRunning.value = true
                // On success nothing is written here; favoriteState changes only when the database
                // flow emits.
                when (val result = repository.setFavorite(animeId, !favoriteState.value)) {
                    is Resource.Success -> Unit
                    is Resource.Error -> _snackbarEvents.tryEmit(translateErrorMessage(result.message))
                }
                _favoriteToggleRunning.value = false
            }
        }
    }

    fun selectEpisode(number: String) {
        // Matches by number or position as in episodeLabel. With no match, or before the detail
        // loads, the stream is still requested.
        val selected = _detail.value.detail?.seasons
            ?.flatMap { it.episodes }
            ?.firstOrNull { episode ->
                episode.number == number || episode.position.toString() == number
            }
        // A locked episode is not selected; only a message is sent and the current selection
        // stays.
        if (selected != null && selected.locked) {
            // The reason is trimmed and lowercased before matching the known codes.
            val label = when (selected.lockReason.trim().lowercase()) {
                "episode_premium" -> "\u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0645\u062e\u0635\u0648\u0635 \u0627\u0639\u0636\u0627\u06cc \u0648\u06cc\u0698\u0647 (VIP) \u0627\u0633\u062a. \u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0634\u0627 \u06cc\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u0644\u0637\u0641\u0627\u064b \u0627\u0634\u062a\u0631\u0627\u06a9 \u062a\u0647\u06cc\u0647 \u06a9\u0646\u06cc\u062f."
                "policy_locked" -> "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0627\u0633\u062a."
                "quality_premium" -> "\u0627\u06cc\u0646 \u06a9\u06cc\u0641\u06cc\u062a \u062a\u0646\u0647\u0627 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0627\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0627\u0633\u062a."
                "adult_premium" -> "\u0627\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0627\u0633\u062a."
                else -> translateErrorMessage(selected.lockReason)
                    .takeUnless { it.isBlank() || it.contains('_') }
                    ?: "\u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0645\u062e\u0635\u0648\u0635 \u0627\u0639\u0636\u0627\u06cc \u0648\u06cc\u0698\u0647 \u0627\u0633\u062a."
            }
            _snackbarEvents.tryEmit(label)
            return
        }
        _selectedEpisode.value = number
        // Loading is set before the request starts, so the UI reflects the new choice at once.
        _idleReasonState.value = PlaybackIdleReason.Loading
        // The earlier load is cancelled so its result cannot replace this one's.
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            _idleReasonState.value = when (val result = repository.episodeStream(animeId, number)) {
                // The title is the anime's (EpisodePlayerLauncher adds " — قسمت N" and the quality to it).
                is Resource.Success -> PlaybackIdleReason.Ready(result.data, result.data.animeNameFa.ifBlank { result.data.animeNameEn })
                is Resource.Error -> PlaybackIdleReason.Failed(translateErrorMessage(result.message))
            }
        }
    }

    /**
     * Same action as getProfile.
     */
    fun requestSubscription() = getProfile()

    fun getProfile() {
        if (!repository.auth.isLoggedIn()) {
            _snackbarEvents.tryEmit("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648\u06cc\u062f")
            return
        }
        // Taps while a request is running are ignored.
        if (_subscriptionRequestRunning.value) return
        viewModelScope.launch {
            _subscriptionRequestRunning.value = true
            // On success the whole detail is reloaded and then its demand info, as at the start;
            // the busy flag stays set until the detail's reload finishes.
            when (val result = repository.requestSubscription(animeId)) {
                is Resource.Success -> reconnectLoop(this@AnimeDetailViewModel)
                is Resource.Error -> _snackbarEvents.tryEmit(translateErrorMessage(result.message))
            }
            _subscriptionRequestRunning.value = false
        }
    }
}
