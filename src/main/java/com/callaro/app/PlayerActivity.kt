/*
 * Plays video full screen through an mpv instance that onCreate creates and configures with
 * decoder, cache and network options, and that onDestroy tears down. Episode details arrive in
 * intent extras, both at creation and in onNewIntent, and are kept in mutable fields.
 * reportProgress copies those fields before a coroutine on the application scope writes watch
 * progress. Near the end of a long episode, the next queued episode's links are fetched into a
 * Compose state that the overlay reads, and onPlaybackEnded marks completion and may move on. A
 * block of forwarding members gives the player screen and the app.player helpers the same fields
 * under other names.
 */
package com.callaro.app

import F0.ChannelHelper
import F0.ShareIntents

import Y2.AudioNoisyReceiver
import Y2.BasePlayerActivity
import Y2.Callbacks
import Y2.PlayerScreen2

import app.download.DownloadManager

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.WindowManager

import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.auth.SettingsRepository
import app.auth.AuthSessionStore

import app.data.remote.AnimeRepository

import `is`.xyz.mpv.MPV

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import app.episode.PlayerEpisode
import app.episode.EpisodeUtils
import app.player.pollPlayback
import app.network.ApiClient
import app.player.PlaybackCallback
import app.player.PlaybackStatePoller
import app.player.PlayerLauncher
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.lifecycleScope
import app.player.EpisodeLinkLoader2
import app.player.Failed
import app.player.PlayerActionTask
import app.player.Ready
import app.player.loadEpisodeLink
import app.player.DeferredPlayerUpdate
import app.player.initPlayerState
import app.player.ResumeSeekCoroutine

class PlayerActivity : BasePlayerActivity() {
  /**
   * Lateinit: code that runs before these are assigned checks isInitialized for repository, auth
   * and session, and falls back or skips when they are not set.
   */
  lateinit var repository: AnimeRepository
  lateinit var auth: AuthSessionStore
  lateinit var session: SettingsRepository
  lateinit var progressTracker: DownloadManager
  /**
   * Null before onCreate builds the player and again after onDestroy, so each reader either checks
   * for null or returns early.
   */
  var mpv: MPV? = null
  var animeId = 0
  var episodeId = 0
  var episodePosition = 0
  var seasonId = 0
  var totalEpisodes = 0
  var sessionStartMillis = 0L
  var startPositionMs = 0L
  /**
   * Guards onPlaybackEnded, so one file is marked finished and advanced only once; every episode
   * switch resets it.
   */
  var completed = false
  private var nextEpisodeEnabled = false
  private var nextEpisodeJob: Job? = null
  /**
   * Set once the 85% preload has fired for the current file; it is reset on each episode switch so
   * the next file can preload too.
   */
  private var nextEpisodeQueued = false
  private val playingState = mutableStateOf(false)
  var episodeQueue: List<PlayerEpisode> = emptyList()
  /**
   * Either a valid index into episodeQueue or -1, which onCreate and onNewIntent enforce when they
   * read the extra.
   */
  var queueIndex = -1

  private var savedQueueIndex = -1

  var url: String = ""
  var title: String by mutableStateOf("")
  private var hwdecMode: String = "auto"
  var autoPlayEnabled = true
  /**
   * Holds the next-episode result shown over the video; null means no next episode is pending or
   * shown.
   */
  private val nextEpisode = mutableStateOf<Callbacks?>(null)

  private val inPictureInPicture = mutableStateOf(false)
  private val audioNoisyReceiver = AudioNoisyReceiver(this)

  /**
   * Requires API 26. It fixes a 16:9 aspect ratio, and on API 31 or later it also sets auto-enter
   * to whether playback is running right now. Any exception from the helpers is swallowed by
   * runCatching, so a refused request leaves the activity as it was.
   */
  fun enterPictureInPicture() {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= Build.VERSION_CODES.O) {
      runCatching {
        ChannelHelper.preparePictureInPicture()
        val builder = ChannelHelper.newPictureInPictureBuilder().setAspectRatio(Rational(16, 9))
        if (sdk >= Build.VERSION_CODES.S) {
          ShareIntents.setAutoEnterEnabled(builder, isPlaying)
          ShareIntents.setSeamlessResize(builder)
        }
        ChannelHelper.enterPictureInPicture(this, builder.build())
      }
    }
  }

  /** Start pre-loading the next episode so it is ready before the current one ends. */
  fun loadNextEpisode(episode: PlayerEpisode) {
    // Only one fetch runs at a time. A new request cancels the previous one, and prepareEpisode
    // uses the same job slot, so the two cancel each other.
    nextEpisodeJob?.cancel(null)
    nextEpisodeJob = (application as CallaRoApp).applicationScope.launch {
      setNextEpisode(repository.fetchNextEpisode(episode))
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    // A missing or blank url finishes the activity before any mpv instance exists, which is why
    // every later mpv access is null-safe.
    val streamUrl = intent.getStringExtra("url").orEmpty()
    val streamTitle = intent.getStringExtra("title").orEmpty()
    if (streamUrl.isBlank()) {
      finish()
      return
    }

    // Playback context from the intent.
    animeId = intent.getIntExtra("anime_id", 0)
    episodeId = intent.getIntExtra("episode_id", 0)
    episodePosition = intent.getIntExtra("episode_position", 0)
    seasonId = intent.getIntExtra("season_id", 0)
    totalEpisodes = intent.getIntExtra("total_episodes", 0)
    startPositionMs = intent.getLongExtra("start_position_ms", 0L)

    sessionStartMillis = System.currentTimeMillis()

    url = streamUrl
    title = streamTitle

    episodeQueue = EpisodeUtils.parseMediaLinks(intent.getStringExtra("episode_queue"))
    // An index outside the parsed queue is turned into -1, e.g. index 3 with a two-episode queue
    // becomes -1.
    queueIndex = intent.getIntExtra("queue_index", -1).let { idx ->
      if (idx in episodeQueue.indices) idx else -1
    }

    (application as CallaRoApp).applicationScope.launch {
      // This runs on the application scope, so these settings arrive after onCreate has returned
      // and may be read later than the player starts.
      autoPlayEnabled = session.autoPlayNext()
      smartDownloads = session.smartDownloadsFlow.first()
      initPlayerState()
    }

    // Full-screen: draw behind the system bars and hide them.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, window.decorView).let { controller ->
      controller.hide(WindowInsetsCompat.Type.systemBars())
      controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // Honour the user's chosen decoder from settings
    val decoderPreference = if (this::session.isInitialized) session.decoderMode() else "hw"
    val hwdec = if (decoderPreference == "hw_plus") {
      "mediacodec-copy"
    } else {
      "mediacodec,mediacodec-copy"
    }

    // mpv options set with setOptionString must come before init(), so every option sits between
    // create and init.
    val player = MPV().also { mpv ->
      mpv.create(applicationContext)

      // ── Core performance properties ──────
      mpv.setOptionString("profile", "fast")
      mpv.setOptionString("vo", "gpu")
      mpv.setOptionString("gpu-context", "android")
      mpv.setOptionString("opengl-es", "yes")
      mpv.setOptionString("hwdec", hwdec)
      mpv.setOptionString("hwdec-codecs", "h264,hevc,mpeg4,mpeg2video,vp8,vp9,av1")
      mpv.setOptionString("opengl-pbo", "no")         // disable PBOs
      mpv.setOptionString("vd-lavc-dr", "no")         // direct rendering off
      mpv.setOptionString("force-window", "no")
      // Shader cache directory
      val shaderCache = File(cacheDir, "mpv_shaders").also { it.mkdirs() }
      mpv.setOptionString("gpu-shader-cache-dir", shaderCache.absolutePath)

      mpv.setOptionString("idle", "once")
      mpv.setOptionString("keep-open", "yes")
      mpv.setOptionString("hr-seek", "default")
      mpv.setOptionString("hr-seek-framedrop", "yes")

      // Network cache
      mpv.setOptionString("cache", "yes")
      mpv.setOptionString("cache-secs", "60")
      mpv.setOptionString("demuxer-max-bytes", "64MiB")
      mpv.setOptionString("demuxer-readahead-secs", "30")
      mpv.setOptionString("network-timeout", "15")
      mpv.setOptionString("tls-verify", "yes")
      mpv.setOptionString("sub-auto", "fuzzy")
      // Browser-like user agent
      mpv.setOptionString("user-agent", USER_AGENT)
      mpv.setOptionString("referrer", "https://streaming.example/")

      // Attach Bearer auth header when streaming from the app's own host
      if (this::auth.isInitialized && streamUrl.startsWith(ApiClient.localUrl("https://streaming.example"))) {
        val token = auth.accessToken()?.ifBlank { null }
        if (token != null) {
          mpv.setOptionString("http-header-fields", "Authorization: Bearer $token")
        }
      }

      mpv.init()
    }
    mpv = player

    // Cancels any earlier polling job before starting a new one, so only one pollPlayback
    // coroutine reads this activity.
    setupJob?.cancel(null)
    setupJob = (application as CallaRoApp).applicationScope.launch {
      pollPlayback(this@PlayerActivity)
    }

    setContent {
      PlayerScreen2(player, streamUrl, this@PlayerActivity)
    }

    // Needs animeId and repository; it returns at once otherwise and leaves qualities empty.
    loadQualities()

    // The activity's own 200 ms reading of mpv: the end of the file and the resume offer.
    lifecycleScope.launch {
      PlaybackStatePoller(player, { onPlaybackEnded() }, PlaybackCallback(1, this@PlayerActivity), playingState,
        mutableStateOf(false), mutableStateOf(false), mutableLongStateOf(0L), mutableLongStateOf(0L), mutableLongStateOf(0L)).poll(this)
    }
  }

  /**
   * Declared after onCreate but initialized as part of construction, so it is null by the time
   * onCreate reads it.
   */
  private var setupJob: Job? = null

  override fun onDestroy() {

    setupJob?.cancel(null)
    setupJob = null

    // Progress is reported before mpv is destroyed, because reportProgress reads time-pos and
    // duration from mpv and returns early once it is null.
    updateProgressOnMainThread(force = false)

    nextEpisodeJob?.cancel(null)
    nextEpisodeJob = null

    // destroySession runs before nativeDestroy, and mpv is then cleared so the getters and later
    // calls see no player.
    mpv?.let { mpv ->
      mpv.destroySession()
      mpv.nativeDestroy()
    }
    mpv = null

    super.onDestroy()

  }

  /**
   * Called when a new intent arrives while the activity is already alive.
   * Updates all episode-related state and tells MPV to load the new file.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    val newUrl = intent.getStringExtra("url").orEmpty()
    val newTitle = intent.getStringExtra("title").orEmpty()
    if (newUrl.isBlank()) {
      finish()
      return
    }

    // Progress for the outgoing episode is saved before the fields below are overwritten;
    // reversing the order would credit the old playback to the new episode.
    updateProgressOnMainThread(force = false)

    // Cancel any pending next-episode request.
    nextEpisodeJob?.cancel(null)
    nextEpisodeJob = null
    setNextEpisode(null)


    // Reset episode context from new intent.
    animeId = intent.getIntExtra("anime_id", 0)
    episodeId = intent.getIntExtra("episode_id", 0)
    episodePosition = intent.getIntExtra("episode_position", 0)
    seasonId = intent.getIntExtra("season_id", 0)
    totalEpisodes = intent.getIntExtra("total_episodes", 0)
    startPositionMs = intent.getLongExtra("start_position_ms", 0L)
    sessionStartMillis = System.currentTimeMillis()
    completed = false
    nextEpisodeQueued = false

    url = newUrl
    title = newTitle

    episodeQueue = EpisodeUtils.parseMediaLinks(intent.getStringExtra("episode_queue"))
    queueIndex = intent.getIntExtra("queue_index", -1).let { idx ->
      if (idx in episodeQueue.indices) idx else -1
    }

    // Resets mpv's start offset so that no earlier offset carries into the newly loaded file.
    mpv?.setPropertyString("start", "none")
    mpv?.command("loadfile", newUrl)
  }

  override fun onPause() {
    super.onPause()
    // In picture-in-picture the activity is paused but still visible, so playback continues;
    // otherwise mpv is paused, and only when initialized.
    if (!getInPictureInPicture()) {
      mpv?.let {
        if (it.isInitialized) {
          it.setPropertyBoolean("pause", true)
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    runCatching {
      // Registration is paired with the unregister in onStop; both sit in runCatching so a double
      // or missing registration does not throw.
      registerReceiver(audioNoisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }
  }

  override fun onStop() {
    super.onStop()
    runCatching { unregisterReceiver(audioNoisyReceiver) }
    if (!getInPictureInPicture()) {
      mpv?.let {
        if (it.isInitialized) {
          it.setPropertyBoolean("pause", true)
        }
      }
    }
  }

  override fun onPictureInPictureModeChanged(isInPictureInPictureMode:
                                             Boolean, newConfig: Configuration) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    // The flag stored here is what onPause and onStop read to decide whether to pause.
    inPictureInPicture.value = isInPictureInPictureMode
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    // Picture-in-picture is entered on leaving only while video is playing; a paused player just
    // goes to the background.
    if (isPlaying && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      enterPictureInPicture()
    }
  }

  fun getInPictureInPicture(): Boolean {
    return inPictureInPicture.value
  }

  val isPlaying: Boolean
    get() {
      val player = mpv
      // An absent or uninitialized player yields null, which the fallback below treats as paused,
      // so isPlaying is then false.
      val paused: Boolean? = if (player != null && player.isInitialized) {
        player.getPropertyBoolean("pause")
      } else {
        null
      }
      return !(paused ?: true)
    }

  fun updateProgressOnMainThread(force: Boolean) {
    // Called directly on the main thread; from any other thread it posts DeferredPlayerUpdate to
    // the main looper instead.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      reportProgress(force)
    } else {
      Handler(Looper.getMainLooper()).post(DeferredPlayerUpdate(this, force))
    }
  }

  fun reportProgress(force: Boolean) {
    val currentMpv = mpv ?: return
    // Progress needs a positive animeId and either a positive episodeId or a positive
    // episodePosition; otherwise nothing is read or written.
    if (animeId <= 0 || (episodeId <= 0 && episodePosition <= 0)) return
    val timePos: Double? = if (currentMpv.isInitialized) currentMpv.getPropertyDouble("time-pos") else null
    val positionSec = timePos?.toLong()?.coerceAtLeast(0L) ?: 0L
    val duration: Double? = if (currentMpv.isInitialized) currentMpv.getPropertyDouble("duration") else null
    val durationSec = duration?.toLong()?.coerceAtLeast(0L) ?: 0L
    val sessionSecs = ((System.currentTimeMillis() - sessionStartMillis) / 1000).coerceAtLeast(0L)
    // Integer math: a 1440 s episode completes from 1440*90/100 = 1296 s onward, and force
    // completes it at any position.
    val shouldComplete = force || durationSec > 0 && positionSec >= durationSec * 90 / 100

    // Preload the next queued episode once 85% of the current one has played
    if (durationSec > 0 && !nextEpisodeQueued && autoPlayEnabled
      && durationSec > 60
      && positionSec >= durationSec * 85 / 100) {
      nextEpisodeQueued = true
      val nextIdx = EpisodeUtils.nextEpisodeIndex(queueIndex, episodeQueue)
      if (nextIdx != null) {
        val nextEp = episodeQueue[nextIdx]
        // Downloaded or locked episodes, or a next episode already held in state, are not fetched.
        if (!nextEp.isDownloaded && !nextEp.isLocked && nextEpisode.value == null) {
          loadNextEpisode(nextEp)
        }
      }
    }

    // Sessions under 10 s are not written, so quick skips leave progress untouched.
    if (sessionSecs < 10L) return // skip very short sessions
    // The fields are copied into locals before the coroutine is launched, so a later episode
    // switch cannot change what this write sends.
    val currentAnimeId = animeId
    val currentEpisodeId = episodeId
    val currentEpisodePosition = episodePosition
    val currentSeasonId = seasonId
    val currentTotalEpisodes = totalEpisodes
    // The first commit's writer (ResumeSeekCoroutine): the session's progress, then the resume point.
    (application as CallaRoApp).applicationScope.launch(
      block = ResumeSeekCoroutine(
        this,
        currentAnimeId,
        currentEpisodeId,
        currentEpisodePosition,
        sessionSecs,
        positionSec,
        shouldComplete,
        currentSeasonId,
        currentTotalEpisodes,
        durationSec,
      ),
    )
  }

  fun setNextEpisode(value: Callbacks?) {
    nextEpisode.value = value
  }


  // ── What the player screen and the player files (app.player) read and call ──
  // Several files name the same fields differently; each other name forwards to the field above.

  val player: MPV? get() = mpv
  val episodes: List<PlayerEpisode> get() = episodeQueue
  var episodeIndex: Int
    get() = queueIndex
    set(value) { queueIndex = value }
  val currentEpisodeIndex: Int get() = queueIndex
  var currentEpisodeId: Int
    get() = episodeId
    set(value) { episodeId = value }
  var currentPosition: Int
    get() = episodePosition
    set(value) { episodePosition = value }
  var currentSeasonId: Int
    get() = seasonId
    set(value) { seasonId = value }
  /** The number of episodes of the current season. */
  var currentIndex: Int
    get() = totalEpisodes
    set(value) { totalEpisodes = value }
  var currentUrl: String
    get() = url
    set(value) { url = value }
  var currentTitle: String
    get() = title
    set(value) { title = value }
  var loadStartedAt: Long
    get() = sessionStartMillis
    set(value) { sessionStartMillis = value }
  var finished: Boolean
    get() = completed
    set(value) { completed = value }
  val malId: Int get() = animeId
  fun animeRepository(): AnimeRepository = repository
  val downloadManager: DownloadManager get() = progressTracker
  /** The smart-downloads setting: the next episode is downloaded while this one plays. */
  val shouldAutoPlay: Boolean get() = smartDownloads
  private var smartDownloads = false

  val episodeNumber: Int get() = episodePosition
  /** The launcher sends no season number: 0 shows none. */
  val seasonNumber: Int get() = intent.getIntExtra("season_number", 0)
  fun isInPip(): Boolean = getInPictureInPicture()

  /** Quality labels of the playing episode, known once its links were fetched. */
  var qualities: List<String> by mutableStateOf(emptyList())
  var selectedQuality: String by mutableStateOf("")
  /**
   * This is -1 while selectedQuality is empty or not among the loaded labels.
   */
  val selectedQualityIndex: Int get() = qualities.indexOf(selectedQuality)
  var preferredQuality: String = ""
  /**
   * Before a quality is confirmed from the links, the last preferred choice is reported instead.
   */
  val quality: String get() = selectedQuality.ifBlank { preferredQuality }
  var selectedVideoUrl: String = ""
  var subtitleText: String? by mutableStateOf(null)

  /** The resume position offered by the prompt (the launcher's start position). */
  var positionMs: Long
    get() = startPositionMs
    set(value) { startPositionMs = value }
  val resumePositionMs: Long get() = startPositionMs
  val showResumePrompt = mutableStateOf(false)
  val seekingState: MutableState<Boolean> get() = showResumePrompt
  /** Set once the resume question is settled for this file. */
  var seekPending = false
  val isSeeking: Boolean get() = seekPending

  /** The next-episode state (Loading / Ready / Failed / Blocked) shown over the video. */
  val playbackState: State<Callbacks?> get() = nextEpisode
  val overlayState: State<Callbacks?> get() = nextEpisode
  fun setUiState(value: Callbacks?) = setNextEpisode(value)
  fun updateNextEpisodeState(value: Callbacks?) = setNextEpisode(value)
  var nextRequested = false
  var targetIndex = -1
  val busy = mutableStateOf(false)
  fun setBusy(value: Boolean) { busy.value = value }


  fun onBackClicked() { PlayerActionTask(this, 6)() }
  fun toggleOrientation() { PlayerActionTask(this, 8)() }
  fun enterPip() = enterPictureInPicture()
  fun autoEnterEnabled(): Boolean = isPlaying

  /**
   * The position is turned into seconds for an absolute seek, e.g. 90500 ms becomes "90.5"; it is
   * ignored until mpv is initialized.
   */
  fun seekTo(positionMs: Long) {
    val player = mpv ?: return
    if (player.isInitialized) player.command("seek", (positionMs / 1000.0).toString(), "absolute")
  }

  fun resumePlayback() { PlayerActionTask(this, 1)() }
  fun startFromBeginning() { PlayerActionTask(this, 2)() }

  fun dismissOverlay() { nextRequested = false; PlayerActionTask(this, 5)() }
  fun acceptOverlay() { PlayerActionTask(this, 4)() }
  /**
   * Takes the same steps as dismissOverlay: it clears nextRequested and runs the same task.
   */
  fun postponeOverlay() { nextRequested = false; PlayerActionTask(this, 5)() }
  /** A failed next episode is fetched again; a ready one starts. */
  fun openOverlay(overlay: Callbacks) {
    when (overlay) {
      is Failed -> prepareEpisode(overlay.episode)
      is Ready -> acceptOverlay()
      else -> Unit
    }
  }

  fun onNextEpisode() {
    // nextRequested is set before the task runs.
    nextRequested = true
    PlayerActionTask(this, 0)()
  }

  fun onPreviousEpisode() {
    // At index 0, or with queueIndex -1, the previous index falls outside the queue and nothing
    // happens.
    val previous = queueIndex - 1
    if (previous in episodeQueue.indices) playEpisode(episodeQueue[previous])
  }

  /** Fetches the next episode's links; the result lands in [playbackState]. */
  fun prepareEpisode(episode: PlayerEpisode) {
    nextEpisodeJob?.cancel(null)
    nextEpisodeJob = (application as CallaRoApp).applicationScope.launch {
      EpisodeLinkLoader2(this@PlayerActivity, episode).load()
    }
  }

  /**
   * The receiver is not used. The result is whatever nextEpisode holds once the loader returns,
   * and loadNextEpisode then stores it again.
   */
  private suspend fun AnimeRepository.fetchNextEpisode(episode: PlayerEpisode): Callbacks? {
    EpisodeLinkLoader2(this@PlayerActivity, episode).load()
    return nextEpisode.value
  }

  /** Switches to a queued episode: its links are fetched and the chosen one loaded. */
  fun playEpisode(episode: PlayerEpisode) {
    // The old episode's progress is saved first. indexOf gives -1 if the episode is not in the
    // queue, and seasonId is replaced only by a positive value.
    updateProgressOnMainThread(force = false)
    queueIndex = episodeQueue.indexOf(episode)
    episodeId = episode.episodeId
    episodePosition = episode.position
    if (episode.seasonId > 0) seasonId = episode.seasonId
    sessionStartMillis = System.currentTimeMillis()
    completed = false
    nextEpisodeQueued = false
    setNextEpisode(null)
    // State is reset even when there is no player; only the link load is skipped.
    val player = mpv ?: return
    (application as CallaRoApp).applicationScope.launch {
      loadEpisodeLink(episode.label.ifBlank { episode.number }, player, 0L)
    }
  }

  fun playMedia(mpv: MPV, url: String, startAtMs: Long = 0L) {
    this.url = url
    // The start offset is in seconds, e.g. 125000 ms gives "125.0"; 0 or less gives "none", so the
    // file plays from its beginning.
    mpv.setPropertyString("start", if (startAtMs > 0) (startAtMs / 1000.0).toString() else "none")
    mpv.command("loadfile", url)
  }

  /** Another quality of the same episode, continuing at the current position. */
  fun selectQuality(quality: String) {
    selectedQuality = quality
    preferredQuality = quality
    val player = mpv ?: return
    // The current position is read before the new link loads, e.g. 83.4 s becomes 83400 ms. An
    // uninitialized player restarts from 0.
    val seconds = if (player.isInitialized) player.getPropertyDouble("time-pos") ?: 0.0 else 0.0
    val positionMs = seconds * 1000
    // Uses the queued episode's label, then its number, and falls back to episodePosition as text
    // when queueIndex is not valid.
    val label = episodeQueue.getOrNull(queueIndex)?.let { it.label.ifBlank { it.number } } ?: episodePosition.toString()
    (application as CallaRoApp).applicationScope.launch {
      loadEpisodeLink(label, player, positionMs.toLong())
    }
  }

  /** The playing episode's links: their labels are the qualities to switch between. */
  private fun loadQualities() {
    if (animeId <= 0 || !this::repository.isInitialized) return
    val episode = episodeQueue.getOrNull(queueIndex)?.let { it.label.ifBlank { it.number } } ?: episodePosition.toString()
    lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
      // Runs on the IO dispatcher. A failed fetch gives null and leaves the quality list as it
      // was.
      val media = repository.getEpisodeMedia(animeId, episodeId, episode).dataOrNull() ?: return@launch
      qualities = media.links.map { it.label }
      // The selected label belongs to the link whose URL equals the playing url; it is empty when
      // none matches.
      selectedQuality = media.links.firstOrNull { it.url == url }?.label.orEmpty()
    }
  }

  fun selectSubtitle(mpv: MPV, id: String) {
    // The id is recorded even when mpv is not yet initialized; only the sid property is skipped
    // then.
    subtitleText = id
    if (mpv.isInitialized) mpv.setPropertyString("sid", id)
  }

  fun saveProgress(force: Boolean) = updateProgressOnMainThread(force)
  /** DeferredPlayerUpdate's call on the main thread. */
  fun updatePlayer(force: Boolean) = reportProgress(force)
  /** persistProgress's write (PlayerLaunchCoroutine): the server's watch progress. */
  suspend fun writeProgress(
    animeId: Int, episodeId: Int, episodePosition: Int, sessionSecs: Long, positionSec: Long,
    completed: Boolean, seasonId: Int, totalEpisodes: Int, durationSec: Long,
  ) = repository.saveWatchProgress(animeId, episodeId, episodePosition, sessionSecs, positionSec, completed, seasonId, totalEpisodes, durationSec)

  /** The settings initPlayerState (PlayerInitCoroutine) reads once at start. */
  fun settings(): SettingsRepository = session
  var autoNextEnabled: String = "internal"
  var lastQuery: List<String> = emptyList()
  /** The decoder mode ("hw" / "hw_plus"), shown and changed in the settings sheet. */
  var hwDecEnabled: String
    get() = decoderState.value
    set(value) { decoderState.value = value }
  val decoderState = mutableStateOf("hw")

  /** End of file: the position is saved as finished, then the next episode follows if auto-play is on. */
  fun onPlaybackEnded() {
    // completed makes repeated end-of-file signals a no-op until an episode switch resets it.
    if (completed) return
    completed = true
    // force makes shouldComplete true whatever the position, so the finished state is sent even if
    // mpv reports a time short of 90%.
    reportProgress(true)
    // Auto-play advances only when EpisodeUtils finds a next index; otherwise playback just stays
    // on the finished file.
    if (autoPlayEnabled && EpisodeUtils.nextEpisodeIndex(queueIndex, episodeQueue) != null) onNextEpisode()
  }

  companion object {
    const val TAG = "PlayerActivity"
    /** The intent extra holding the stream URL. */
    const val EXTRA_URL = "url"

    /** The detail page's launch: the anime (series) id, the episode's season, id and number, and the queue. */
    fun launch(
      context: android.content.Context, url: String, title: String, seasonId: Int, seriesId: Int, episodeId: Int,
      seasonNumber: Int, episodeNumber: Int, episodes: List<PlayerEpisode>, currentIndex: Int, startPositionMs: Long,
    ) = PlayerLauncher.launch(context, url, title, seriesId, episodeNumber, episodeId, seasonId, episodes.size, episodes, currentIndex, startPositionMs)

    /**
     * Built once from the device's release, manufacturer and model when the companion is first
     * used.
     */
    val USER_AGENT =
      "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}) " +
      "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36 CallaRoApp/2.70.41"
  }
}
