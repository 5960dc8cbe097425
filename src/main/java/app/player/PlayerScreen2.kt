/*
 * Builds the video player screen, laid out right-to-left in the dark theme, as one full-screen Box
 * centred on its content. The activity supplies all the state the screen shows, and each control's
 * callback forwards back to the activity. The playback controls are always drawn. A resume prompt
 * and an overlay card are added after them, so they sit on top of the controls, and both are left
 * out in picture-in-picture mode.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.callaro.app.PlayerActivity
import `is`.xyz.mpv.MPV

@Composable
internal fun PlayerScreen2(
    mpv: MPV,
    videoUrl: String,
    activity: PlayerActivity,
) {
    // The player UI is laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    // The dark theme applies to every child, including the prompt and overlay.
    com.callaro.app.ui.theme.AppTheme("dark") {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The controls receive the player itself, activity fields for the title, episode,
            // quality and subtitles, and lambdas for navigation, orientation, picture-in-picture
            // and seeking.
            PlayerControls2(
                mpv,
                videoUrl,
                activity.title,
                activity.episodeNumber,
                activity.seasonNumber,
                activity.isInPip(),
                activity.qualities,
                activity.selectedQualityIndex,
                { activity.selectQuality(it) },
                null,
                activity.subtitleText,
                { activity.selectSubtitle(mpv, it) },
                { activity.onBackClicked() },
                { activity.onNextEpisode() },
                { activity.onPreviousEpisode() },
                { activity.toggleOrientation() },
                { activity.enterPip() },
                { activity.seekTo(it) },
            )

            // The resume prompt appears only outside picture-in-picture and only while the
            // activity's prompt flag is set.
            if (!activity.isInPip() && activity.showResumePrompt.value) {
                ResumePrompt(
                    activity.resumePositionMs,
                    { activity.resumePlayback() },
                    { activity.startFromBeginning() },
                )
            }

            if (!activity.isInPip()) {
                // The overlay is read once into a local, so the card and its open action both use
                // the same value.
                val overlay = activity.overlayState.value
                if (overlay != null) {
                    OverlayCard(
                        overlay,
                        { activity.dismissOverlay() },
                        { activity.acceptOverlay() },
                        { activity.postponeOverlay() },
                        { activity.openOverlay(overlay) },
                    )
                }
            }
        }
    }
    }
}
