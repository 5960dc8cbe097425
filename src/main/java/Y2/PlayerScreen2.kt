package Y2

import androidx.compose.runtime.Composable
import com.callaro.app.PlayerActivity
import `is`.xyz.mpv.MPV

/** The project composable app.player.PlayerScreen2 under its obfuscated package. */
@Composable
internal fun PlayerScreen2(mpv: MPV, videoUrl: String, activity: PlayerActivity) =
    app.player.PlayerScreen2(mpv, videoUrl, activity)
