@file:JvmName("PlayerOverlaysKt")

package app.player

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material.icons.rounded.FastForward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.episode.PlayerState
import app.ui.animedetail.AnimeDetailSections
import androidx.compose.ui.viewinterop.AndroidView
import com.callaro.app.PlayerActivity
import com.callaro.app.data.model.Episode
import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV
import kotlin.jvm.internal.Ref

/**
 * The player's controls over the video surface (the restart lambda PlayerScreen gives its exact
 * parameters): the MpvTextureView the stream plays in, mpv's state read every 200 ms by
 * [PlaybackStatePoller], and, while shown, the top bar (back, title, episode), the centre row
 * (previous, play/pause, next) and the first commit's bottom panel (PlayerInfoPanel). A tap on the video shows or hides them; a
 * horizontal drag scrubs, a vertical one sets brightness (left half) or volume (right half) with
 * the first commit's handlers and level pill (VolumeIconContent); the skip-intro/outro chip
 * (PlayerActionChip) shows inside the times episodeSkipDetector finds. The top bar's icons and the
 * lock pill are the first commit's (IconContentLambda, MenuCardRenderer case 0).
 */
@Composable
@JvmName("renderPlayerControls")
fun PlayerControls2(
    mpv: MPV,
    videoUrl: String,
    title: String,
    episodeNumber: Int,
    seasonNumber: Int,
    isInPip: Boolean,
    qualities: List<String>,
    selectedQualityIndex: Int,
    onQualitySelected: (String) -> Unit,
    subtitles: List<String>?,
    selectedSubtitle: String?,
    onSubtitleSelected: (String) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onRotate: () -> Unit,
    onPip: () -> Unit,
    onSeek: (Long) -> Unit,
) {
    val playing = remember { mutableStateOf(false) }
    val buffering = remember { mutableStateOf(false) }
    val seeking = remember { mutableStateOf(false) }
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val buffered = remember { mutableLongStateOf(0L) }
    val controlsVisible = remember { mutableStateOf(true) }
    val rewound = remember { mutableStateOf(false) }
    val forwarded = remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    val activity = context as? Activity
    // The activity's episode queue, as the episode bar takes it.
    val playerActivity = context as? PlayerActivity
    val queue = remember(playerActivity?.episodes) {
        playerActivity?.episodes.orEmpty().map { Episode(it.number, it.deferred, it.locked, it.episodeId, it.seasonId, it.label, it.position) }
    }
    val queueIndex = playerActivity?.currentEpisodeIndex ?: -1

    LaunchedEffect(mpv) {
        PlaybackStatePoller(mpv, {}, {}, playing, buffering, seeking, position, duration, buffered).poll(this)
    }

    // Skip intro/outro: times from the skip-times service for the anime (the activity's MAL id),
    // else from the file's chapters; looked up once per episode when the duration is known.
    val opStart = remember(title) { mutableStateOf(-1.0) }
    val opEnd = remember(title) { mutableStateOf(-1.0) }
    val edStart = remember(title) { mutableStateOf(-1.0) }
    val edEnd = remember(title) { mutableStateOf(-1.0) }
    val skipLookedUp = remember(title) { mutableStateOf(false) }
    val skipped = remember(title) { mutableStateOf(false) }
    LaunchedEffect(title, duration.longValue > 0) {
        episodeSkipDetector(episodeNumber, title, duration, skipLookedUp, (context as? PlayerActivity)?.malId ?: 0, mpv, opStart, opEnd, edStart, edEnd)
    }
    val seconds = position.longValue / 1000.0
    val inOpening = opStart.value >= 0 && seconds >= opStart.value && seconds < opEnd.value
    val inEnding = edStart.value >= 0 && seconds >= edStart.value && seconds < edEnd.value
    LaunchedEffect(inOpening || inEnding) { if (!inOpening && !inEnding) skipped.value = false }
    // Auto-skip (the settings sheet's switch): inside the opening or ending the player jumps to its end.
    val autoSkip = remember { mutableStateOf(false) }
    LaunchedEffect(inOpening, inEnding, autoSkip.value) {
        if (autoSkip.value && !skipped.value && (inOpening || inEnding) && mpv.isInitialized) {
            mpv.setPropertyDouble("time-pos", if (inOpening) opEnd.value else edEnd.value)
            skipped.value = true
        }
    }

    // Drag state shared by the start, drag and end handlers (PlayerSetupCoroutine's join).
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val maxVolume = remember { audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1) }
    val brightness = remember { mutableFloatStateOf(activity?.window?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f) }
    val volume = remember { mutableFloatStateOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / maxVolume) }
    val showBrightness = remember { mutableStateOf(false) }
    val showVolume = remember { mutableStateOf(false) }
    val seekSeconds = remember { mutableIntStateOf(0) }
    val dragFrom = remember { mutableLongStateOf(0L) }
    LaunchedEffect(showBrightness.value) { ResetFlagAfter800ms(showBrightness) }
    // Mute (AudioMuteCallback branch 0): the volume before muting comes back on unmute.
    val muted = remember { mutableStateOf(false) }
    val savedVolume = remember { mutableFloatStateOf(0f) }
    // Sleep timer: the chosen minutes (SleepTimerToast) pause playback when they run out.
    val sleepMenu = remember { mutableStateOf(false) }
    val speed = remember { mutableFloatStateOf(1f) }
    // Held down on the video: playing at 2x until the press ends (PlayerStateCollector).
    val fastPlay = remember { mutableStateOf(false) }
    val aspect = remember { mutableIntStateOf(0) }
    // Screen lock (UiActionTask case 1): hides the controls and ignores gestures until the pill unlocks.
    val locked = remember { mutableStateOf(false) }
    val lockPill = remember { mutableStateOf(false) }
    val sleepMinutes = remember { mutableIntStateOf(0) }
    LaunchedEffect(sleepMinutes.intValue) { SleepTimerPause(mpv, context, sleepMinutes) }
    LaunchedEffect(showVolume.value) { ResetFlagAfter800ms(showVolume) }
    // The seek row's drag (PlaybackProgressBar): whether the thumb is held and where.
    val dragging = remember { mutableStateOf(false) }
    val dragFraction = remember { mutableFloatStateOf(0f) }
    // The controls hide 4 s after they were shown while the video plays with no sheet open (ControlsAutoHide).
    val sheet = remember { mutableStateOf<PlayerState>(PlayerState.Playing) }
    val episodes = playerActivity?.episodes.orEmpty()
    val subtitleSize = remember { mutableFloatStateOf(25f) }
    val subtitleColor = remember { mutableStateOf<String?>(null) }
    val sheetScope = rememberCoroutineScope()
    LaunchedEffect(controlsVisible.value, playing.value, locked.value, seeking.value, sheet.value, buffering.value) {
        ControlsAutoHide(controlsVisible, playing, locked, seeking, sheet, buffering)
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .testTag("player-surface")
            .pointerInput(mpv, locked.value) {
                // While the screen is locked a tap only shows or hides the unlock pill. Otherwise the
                // first commit's handler (PlayerStateCollector): double tap ±10 s (DoubleTapSeek),
                // long press plays at 2x until released (ScreenCallback kind 2, PlaybackSpeedCollector),
                // tap shows or hides the controls.
                if (locked.value) {
                    detectTapGestures(onTap = { lockPill.value = !lockPill.value })
                } else {
                    @Suppress("UNCHECKED_CAST")
                    PlayerStateCollector(mpv, haptic, position, duration, rewound, forwarded, fastPlay, speed, controlsVisible as MutableState<Any?>)
                        .invoke(this)
                }
            }
            .pointerInput(mpv) {
                val startX = Ref.FloatRef()
                val startY = Ref.FloatRef()
                val totalX = Ref.FloatRef()
                val totalY = Ref.FloatRef()
                val axis = Ref.IntRef()
                val startPosition = Ref.LongRef()
                val drag = GestureDragListener(
                    this, startY, totalX, totalY, axis, startPosition, startX, activity, audioManager, controlsVisible, seeking,
                    seekSeconds, duration, position, brightness, showBrightness, volume, showBrightness, maxVolume, showVolume,
                )
                detectDragGestures(
                    onDragStart = dragStartHandler(startX, startY, totalX, totalY, axis, startPosition, position, dragFrom, seekSeconds),
                    onDragEnd = SeekRestoreAction(axis, mpv, haptic, seeking, position, dragFrom),
                    // ActionDispatcher case 3 in the first commit: the drag is given up.
                    onDragCancel = { seeking.value = false; axis.element = 0 },
                    onDrag = { change, amount -> if (!locked.value) drag.invoke(change, amount) },
                )
            },
    ) {
        AndroidView(
            factory = { context -> MpvTextureView(context, videoUrl).also { it.attachMpv(mpv) } },
            modifier = Modifier.fillMaxSize(),
            update = { view -> if (view.mpv != mpv) view.attachMpv(mpv) },
        )

        if (buffering.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center).size(48.dp), color = Color.White)
        }

        // The first commit's ±10 s badges (compiled AnimatedVisibility bodies) after a double tap.
        LaunchedEffect(rewound.value) { ResetFlagAfter800ms(rewound) }
        LaunchedEffect(forwarded.value) { ResetFlagAfter800ms(forwarded) }
        AnimatedVisibility(rewound.value, Modifier.align(Alignment.CenterStart).padding(start = 48.dp), content = fwd.cast(PlayerComposables.REWIND_BADGE))
        AnimatedVisibility(forwarded.value, Modifier.align(Alignment.CenterEnd).padding(end = 48.dp), content = fwd.cast(PlayerComposables.FORWARD_BADGE))

        AnimatedVisibility(fastPlay.value, Modifier.align(Alignment.TopCenter).padding(top = 24.dp), content = fwd.cast(PlayerComposables.DOUBLE_SPEED_BADGE))
        AnimatedVisibility(showBrightness.value, Modifier.align(Alignment.Center), content = VolumeIconContent(true, brightness))
        AnimatedVisibility(showVolume.value, Modifier.align(Alignment.Center), content = VolumeIconContent(false, volume))
        // While a sideways drag scrubs: the first commit's seek card (AnimeDetailSections kind 1: offset, position / duration).
        AnimatedVisibility(seeking.value, Modifier.align(Alignment.Center), content = fwd.cast(AnimeDetailSections(seekSeconds, position, duration, 1)))
        AnimatedVisibility(!isInPip && !skipped.value && (inOpening || inEnding), Modifier.align(Alignment.BottomStart).padding(start = 24.dp, bottom = 96.dp)) {
            PlayerActionChip(
                haptic, mpv, if (inOpening) opEnd.value else edEnd.value, skipped,
                if (inOpening) "رد کردن تیتراژ آغاز" else "رد کردن تیتراژ پایان",
            )
        }

        AnimatedVisibility(
            locked.value && lockPill.value, Modifier.align(Alignment.TopCenter).padding(top = 24.dp),
            content = fwd.cast(MenuCardRenderer(context, locked)),
        )

        if (controlsVisible.value && !isInPip && !locked.value) {
            Box(Modifier.fillMaxSize().background(Color(0x66000000))) {
                Row(
                    Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = onBack, content = fwd.cast(IconContentLambda.BACK_ICON))
                    Column(Modifier.weight(1f)) {
                        Text(title, color = Color.White, fontWeight = FontWeight.Bold, maxLines = 1)
                        if (episodeNumber > 0) {
                            val season = if (seasonNumber > 0) "فصل $seasonNumber — " else ""
                            Text("${season}قسمت $episodeNumber", color = Color.White.copy(alpha = 0.7f))
                        }
                    }
                    // The first commit's top-bar icons (IconContentLambda): rotate, external player, sleep timer.
                    IconButton(onClick = onRotate, content = fwd.cast(IconContentLambda.ROTATE_SCREEN_ICON))
                    IconButton(
                        onClick = { (context as? PlayerActivity)?.let { PlayerActionTask(it, 7).invoke() } },
                        content = fwd.cast(IconContentLambda.PIP_ICON),
                    )
                    IconButton(onClick = { AudioMuteCallback(audioManager, context, maxVolume, muted, volume, savedVolume).invoke() }) {
                        Icon(
                            if (muted.value) Icons.Filled.VolumeOff else Icons.Filled.VolumeUp,
                            if (muted.value) "وصل صدا" else "قطع صدا",
                            tint = Color.White,
                        )
                    }
                    IconButton(onClick = { UiActionTask(context, lockPill, locked, 1).invoke() }, content = fwd.cast(IconContentLambda.LOCK_SCREEN_ICON))
                    Box {
                        TextButton(onClick = { sleepMenu.value = true }) { fwd.cast<@Composable () -> Unit>(IconContentLambda.SLEEP_TIMER_ICON)() }
                        DropdownMenu(sleepMenu.value, { sleepMenu.value = false }) {
                            // The first commit's option rows (EpisodeListLambda's OptionList: the chosen one is marked).
                            OptionList(listOf(15 to "۱۵ دقیقه", 30 to "۳۰ دقیقه", 60 to "یک ساعت", 0 to "خاموش"), context, sleepMinutes, sleepMenu)
                        }
                    }
                }

                // The first commit's centre row (EpisodeNavigationBar): previous episode, -10 s,
                // play/pause, +10 s, next episode; the queue is the activity's. A step to the next
                // episode goes through onNext (the next-episode states), one back through onPrevious.
                AnimatedVisibility(true, Modifier.align(Alignment.Center)) {
                    EpisodeNavigationBar(
                        queue, queueIndex, { episode -> if (queue.indexOf(episode) > queueIndex) onNext() else onPrevious() },
                        mpv, haptic, position, rewound, playing, buffering, duration, forwarded,
                    )
                }

                // The first commit's bottom panel (PlayerInfoPanel): the seek row with its drag bubble, the
                // speed and aspect chips, the quality chip and the sheet buttons, which set the sheet state:
                // tracks, episodes (shown when there is a queue) and settings.
                AnimatedVisibility(true, Modifier.align(Alignment.BottomCenter)) {
                    PlayerInfoPanel(
                        duration, dragging, dragFraction, position, buffered, mpv, context, speed, aspect, episodes,
                        fwd.cast(sheet), qualities.getOrNull(selectedQualityIndex).orEmpty(),
                    )(this)
                }
            }
        }

        // The open sheet over the video (FilterPanelContent): episode queue, tracks or settings.
        if (playerActivity != null) {
            AnimatedVisibility(sheet.value != PlayerState.Playing && !isInPip, Modifier.fillMaxSize()) {
                FilterPanelContent(
                    sheet, episodes, playerActivity.episodeIndex, { playerActivity.playEpisode(it) },
                    qualities, qualities.getOrNull(selectedQualityIndex).orEmpty(), onQualitySelected, mpv, autoSkip, context,
                    playerActivity.decoderState, sheetScope, playerActivity.settings(), subtitleSize, speed, aspect, subtitleColor,
                )
            }
        }
    }
}

/** The skip chip's icon (PlayerActionChip). */
internal fun actionIcon(): ImageVector = Icons.Rounded.FastForward

/**
 * Offers to continue where the last session stopped ([time] in ms) or to start over: the first
 * commit's pill (AnimeDetailSections kind 2: resume, start over, close).
 */
@Composable
@JvmName("renderTimeLabel")
fun ResumePrompt(time: Long, onResume: () -> Unit, onStartOver: () -> Unit) {
    AnimeDetailSections(onResume, onStartOver, TimeFormat.formatDuration(time), 2).c(null, currentComposer, 0)
}

/**
 * The next-episode card: loading, ready (play it now or later), failed (try again) or blocked
 * (the server's message).
 */
@Composable
@JvmName("renderNextEpisode")
fun OverlayCard(
    state: Callbacks,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
    onPostpone: () -> Unit,
    onOpen: () -> Unit,
) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomStart) {
        Column(Modifier.background(Color(0xE6161622), RoundedCornerShape(14.dp)).padding(14.dp)) {
            val episode = state.episode.label.ifBlank { state.episode.number }
            when (state) {
                is Loading -> Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
                    Text("  در حال آماده‌سازی قسمت $episode…", color = Color.White)
                }
                is Ready -> {
                    Text("قسمت بعدی آماده است", color = Color.White.copy(alpha = 0.7f))
                    Text(state.title, color = Color.White, fontWeight = FontWeight.Bold)
                    Row {
                        TextButton(onClick = onAccept) { Text("پخش", color = Color.White) }
                        TextButton(onClick = onPostpone) { Text("بعداً", color = Color.White) }
                    }
                }
                is Failed -> {
                    Text(state.message, color = Color.White)
                    Row {
                        TextButton(onClick = onOpen) { Text("تلاش دوباره", color = Color.White) }
                        TextButton(onClick = onDismiss) { Text("بستن", color = Color.White) }
                    }
                }
                is BlockedEpisode -> {
                    Text(state.message, color = Color.White)
                    TextButton(onClick = onDismiss) { Text("بستن", color = Color.White) }
                }
            }
        }
    }
}
