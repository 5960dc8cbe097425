/*
 * Draws a row of up to five circular player controls: previous and next episode buttons at the
 * ends, shown only when the episode list is non-empty, and three central click targets that hand
 * clicks to remembered action objects. The seek-back target runs a PlayerActions case that moves
 * mpv ten seconds back and writes the shared position and seeking state. The play/pause and
 * seek-forward targets delegate to UiActionTask and ViewActionCallback. The state holders are
 * passed through by reference, so changes made through them reach both the caller and this bar on
 * recomposition.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor
import com.callaro.app.data.model.Episode
import `is`.xyz.mpv.MPV

/**
 * Episode navigation bar: prev/seek-back-10s/play-pause/seek-forward-10s/next.
 */
@Composable
fun AnimatedVisibilityScope.EpisodeNavigationBar(
    episodes: List<Episode>,
    currentIndex: Int,
    onEpisodeSelected: (Episode) -> Unit,
    mpv: MPV,
    hapticFeedback: HapticFeedback,
    position: MutableLongState,
    isSeeking: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    isBuffering: MutableState<Boolean>,
    duration: MutableLongState,
    isLoading: MutableState<Boolean>,
) {
    // Because hapticFeedback is not a MutableState, the five-argument Any constructor is used. It
    // places isSeeking in first, mpv in second, hapticFeedback in third and position in fourth,
    // which is the slot layout case 0 reads. Only mpv and hapticFeedback are remember keys, so a
    // different position or isSeeking holder passed later is not used until a key changes.
    val seekBack = remember(mpv, hapticFeedback) {
        PlayerActions(mpv, hapticFeedback, position, isSeeking, 0)
    }
    // Like seekBack, this and the next action are rebuilt only when mpv or hapticFeedback changes.
    val playPause = remember(mpv, hapticFeedback) {
        UiActionTask(mpv, hapticFeedback, isPlaying, 2)
    }
    val seekForward = remember(mpv, hapticFeedback) {
        ViewActionCallback(mpv, hapticFeedback, duration, position, isLoading)
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (episodes.isNotEmpty()) {
            val prevIdx = currentIndex - 1
            // A range check rather than currentIndex > 0 also handles an index outside the list.
            // With currentIndex 0, prevIdx is -1, so the button is disabled and dimmed to the 0x22
            // alpha background; the onClick guard repeats the check.
            val hasPrev = prevIdx in episodes.indices
            IconButton(
                onClick = { if (hasPrev) onEpisodeSelected(episodes[prevIdx]) },
                modifier = Modifier.size(44.dp).clip(CircleShape)
                    .background(if (hasPrev) Color(0x66181822) else Color(0x22181822)),
                enabled = hasPrev,
            ) { NavigationButtonContent(1, hasPrev) }
        }
        Box(
            modifier = Modifier.size(52.dp).clip(CircleShape).background(Color(0x80181822))
                .clickable(onClick = { seekBack.invoke() }),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = w0.c_2.s(),
                contentDescription = "۱۰ ثانیه عقب",
                modifier = Modifier.size(30.dp),
                tint = Color.White,
            )
        }
        Box(
            modifier = Modifier.size(78.dp).clip(CircleShape)
                .background(Brush.radialGradient(listOf(AccentColor, Color(0xCC99001A))))
                .clickable(onClick = { playPause.invoke() }),
            contentAlignment = Alignment.Center,
        ) {
            // Reading isBuffering here recomposes the circle when it changes. While buffering, the
            // spinner replaces the icon, but clicks still reach playPause.
            if (isBuffering.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(38.dp),
                    color = AccentColor,
                    strokeWidth = 3.dp,
                )
            } else {
                Icon(
                    imageVector = if (isPlaying.value) E2.f_2.w() else R3.a_2.r(),
                    contentDescription = if (isPlaying.value) "توقف" else "پخش",
                    modifier = Modifier.size(46.dp),
                    tint = Color.White,
                )
            }
        }
        Box(
            modifier = Modifier.size(52.dp).clip(CircleShape).background(Color(0x80181822))
                .clickable(onClick = { seekForward.invoke() }),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = v2.B_2.p(),
                contentDescription = "۱۰ ثانیه جلو",
                modifier = Modifier.size(30.dp),
                tint = Color.White,
            )
        }
        if (episodes.isNotEmpty()) {
            val nextIdx = currentIndex + 1
            // With three episodes and currentIndex 2, nextIdx is 3, which is outside 0..2, so next
            // is disabled. The content call differs from the previous button only in passing 0
            // instead of 1.
            val hasNext = nextIdx in episodes.indices
            IconButton(
                onClick = { if (hasNext) onEpisodeSelected(episodes[nextIdx]) },
                modifier = Modifier.size(44.dp).clip(CircleShape)
                    .background(if (hasNext) Color(0x66181822) else Color(0x22181822)),
                enabled = hasNext,
            ) { NavigationButtonContent(0, hasNext) }
        }
    }
}
