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
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.auth.SettingsRepository
import app.auth.AuthSessionStore

import app.data.remote.AnimeRepository

import `is`.xyz.mpv.MPV

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.episode.PlayerEpisode
import app.episode.EpisodeUtils

class PlayerActivity : BasePlayerActivity() {
  lateinit var repository: AnimeRepository
  lateinit var auth: AuthSessionStore
  lateinit var session: SettingsRepository
  lateinit var progressTracker: DownloadManager
  private var mpv: MPV? = null
  private var animeId = 0
  private var episodeId = 0
  private var episodePosition = 0
  private var seasonId = 0
  private var totalEpisodes = 0
  private var sessionStartMillis = 0L
  private var startPositionMs = 0L
  private var completed = false
  private var nextEpisodeEnabled = false
  private var nextEpisodeJob: Job? = null
  private var nextEpisodeQueued = false
  private val playingState = mutableStateOf(false)
  private var episodeQueue: List<PlayerEpisode> = emptyList()
  private var queueIndex = -1

  private var savedQueueIndex = -1

  private var url: String = ""
  private var title: String = ""
  private var hwdecMode: String = "auto"
  private var autoPlayEnabled = true
  private val nextEpisode = mutableStateOf<Callbacks?>(null)

  private val inPictureInPicture = mutableStateOf(false)
  private val audioNoisyReceiver = AudioNoisyReceiver(this)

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
    nextEpisodeJob?.cancel(null)
    nextEpisodeJob = (application as CallaRoApp).applicationScope.launch {
      setNextEpisode(repository.fetchNextEpisode(episode))
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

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
    queueIndex = intent.getIntExtra("queue_index", -1).let { idx ->
      if (idx in episodeQueue.indices) idx else -1
    }

    (application as CallaRoApp).applicationScope.launch {
      autoPlayEnabled = session.autoPlayNext()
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
      if (this::auth.isInitialized && streamUrl.startsWith("https://streaming.example")) {
        val token = auth.accessToken()?.ifBlank { null }
        if (token != null) {
          mpv.setOptionString("http-header-fields", "Authorization: Bearer $token")
        }
      }

      mpv.init()
    }
    mpv = player

    setupJob?.cancel(null)
    setupJob = (application as CallaRoApp).applicationScope.launch {
      progressTracker.pollPlayback(this@PlayerActivity)
    }

    setContent {
      PlayerScreen2(player, streamUrl, this@PlayerActivity)
    }
  }

  private var setupJob: Job? = null

  override fun onDestroy() {

    setupJob?.cancel(null)
    setupJob = null

    updateProgressOnMainThread(force = false)

    nextEpisodeJob?.cancel(null)
    nextEpisodeJob = null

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

    url = newUrl
    title = newTitle

    episodeQueue = EpisodeUtils.parseMediaLinks(intent.getStringExtra("episode_queue"))
    queueIndex = intent.getIntExtra("queue_index", -1).let { idx ->
      if (idx in episodeQueue.indices) idx else -1
    }

    mpv?.command("loadfile", newUrl)
  }

  override fun onPause() {
    super.onPause()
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
    inPictureInPicture.value = isInPictureInPictureMode
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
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
      val paused: Boolean? = if (player != null && player.isInitialized) {
        player.getPropertyBoolean("pause")
      } else {
        null
      }
      return !(paused ?: true)
    }

  fun updateProgressOnMainThread(force: Boolean) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      reportProgress(force)
    } else {
      Handler(Looper.getMainLooper()).post {
        reportProgress(force)
      }
    }
  }

  fun reportProgress(force: Boolean) {
    val currentMpv = mpv ?: return
    if (animeId <= 0 || (episodeId <= 0 && episodePosition <= 0)) return
    val timePos: Double? = if (currentMpv.isInitialized) currentMpv.getPropertyDouble("time-pos") else null
    val positionSec = timePos?.toLong()?.coerceAtLeast(0L) ?: 0L
    val duration: Double? = if (currentMpv.isInitialized) currentMpv.getPropertyDouble("duration") else null
    val durationSec = duration?.toLong()?.coerceAtLeast(0L) ?: 0L
    val sessionSecs = ((System.currentTimeMillis() - sessionStartMillis) / 1000).coerceAtLeast(0L)
    val shouldComplete = force || durationSec > 0 && positionSec >= durationSec * 90 / 100

    // Preload the next queued episode once 85% of the current one has played
    if (durationSec > 0 && !nextEpisodeQueued && autoPlayEnabled
      && durationSec > 60
      && positionSec >= durationSec * 85 / 100) {
      nextEpisodeQueued = true
      val nextIdx = EpisodeUtils.nextEpisodeIndex(queueIndex, episodeQueue)
      if (nextIdx != null) {
        val nextEp = episodeQueue[nextIdx]
        if (!nextEp.isDownloaded && !nextEp.isLocked && nextEpisode.value == null) {
          loadNextEpisode(nextEp)
        }
      }
    }

    if (sessionSecs < 10L) return // skip very short sessions
    val currentAnimeId = animeId
    val currentEpisodeId = episodeId
    val currentEpisodePosition = episodePosition
    val currentSeasonId = seasonId
    val currentTotalEpisodes = totalEpisodes
    (application as CallaRoApp).applicationScope.launch {
      repository.saveWatchProgress(
        currentAnimeId,
        currentEpisodeId,
        currentEpisodePosition,
        sessionSecs,
        positionSec,
        shouldComplete,
        currentSeasonId,
        currentTotalEpisodes,
        durationSec,
      )
    }
  }

  fun setNextEpisode(value: Callbacks?) {
    nextEpisode.value = value
  }

  companion object {
    val USER_AGENT =
      "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}) " +
      "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36 CallaRoApp/2.70.41"
  }
}
