@file:JvmName("PlayerOverlaysKt")

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import `is`.xyz.mpv.MPV

/**
 * The player's controls over the video surface (the restart lambda PlayerScreen gives its exact
 * parameters): the MpvTextureView the stream plays in, mpv's state read every 200 ms by
 * [PlaybackStatePoller], and, while shown, the top bar (back, title, episode), the centre row
 * (previous, play/pause, next) and the seek row. A tap on the video shows or hides them.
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
    val seekTarget = remember { mutableLongStateOf(0L) }
    val rewound = remember { mutableStateOf(false) }
    val forwarded = remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current

    LaunchedEffect(mpv) {
        PlaybackStatePoller(mpv, {}, {}, playing, buffering, seeking, position, duration, buffered).poll(this)
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .testTag("player-surface")
            .pointerInput(mpv) {
                // Double tap: the left half goes back 10 s, the right half forward (DoubleTapSeek).
                val doubleTap = DoubleTapSeek(this, mpv, haptic, position, duration, rewound, forwarded)
                detectTapGestures(onDoubleTap = { doubleTap.invoke(it) }, onTap = { controlsVisible.value = !controlsVisible.value })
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

        if (controlsVisible.value && !isInPip) {
            Box(Modifier.fillMaxSize().background(Color(0x66000000))) {
                Row(
                    Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", tint = Color.White)
                    }
                    Column(Modifier.weight(1f)) {
                        Text(title, color = Color.White, fontWeight = FontWeight.Bold, maxLines = 1)
                        if (episodeNumber > 0) {
                            val season = if (seasonNumber > 0) "فصل $seasonNumber — " else ""
                            Text("${season}قسمت $episodeNumber", color = Color.White.copy(alpha = 0.7f))
                        }
                    }
                    if (qualities.size > 1) {
                        qualities.forEachIndexed { index, quality ->
                            TextButton(onClick = { onQualitySelected(quality) }) {
                                Text(quality, color = if (index == selectedQualityIndex) Color.White else Color.White.copy(alpha = 0.6f))
                            }
                        }
                    }
                }

                Row(
                    Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = onPrevious) {
                        Icon(Icons.Filled.SkipPrevious, "قسمت قبل", tint = Color.White)
                    }
                    IconButton(onClick = {
                        if (mpv.isInitialized) mpv.setPropertyBoolean("pause", playing.value)
                        playing.value = !playing.value
                    }) {
                        Icon(
                            if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            if (playing.value) "توقف" else "پخش",
                            Modifier.size(40.dp),
                            tint = Color.White,
                        )
                    }
                    IconButton(onClick = onNext) {
                        Icon(Icons.Filled.SkipNext, "قسمت بعد", tint = Color.White)
                    }
                }

                Row(
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    val shown = if (seeking.value) seekTarget.longValue else position.longValue
                    Text(TimeFormat.formatDuration(shown), color = Color.White)
                    Slider(
                        value = if (duration.longValue > 0) shown.toFloat() / duration.longValue else 0f,
                        onValueChange = {
                            seeking.value = true
                            seekTarget.longValue = (it * duration.longValue).toLong()
                        },
                        onValueChangeFinished = {
                            onSeek(seekTarget.longValue)
                            position.longValue = seekTarget.longValue
                            seeking.value = false
                        },
                        modifier = Modifier.weight(1f),
                    )
                    Text(TimeFormat.formatDuration(duration.longValue), color = Color.White)
                }
            }
        }
    }
}

/** Offers to continue where the last session stopped ([time] in ms) or to start over. */
@Composable
@JvmName("renderTimeLabel")
fun ResumePrompt(time: Long, onResume: () -> Unit, onStartOver: () -> Unit) {
    Column(
        Modifier.background(Color(0xE6161622), RoundedCornerShape(14.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("ادامه از ${TimeFormat.formatDuration(time)}؟", color = Color.White, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onResume) { Text("ادامه", color = Color.White) }
            TextButton(onClick = onStartOver) { Text("از اول", color = Color.White) }
        }
    }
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
