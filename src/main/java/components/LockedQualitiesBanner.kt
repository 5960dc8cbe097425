package components

import androidx.compose.runtime.Composable
import app.player.ComposeContentCallback
import com.callaro.app.data.model.EpisodeMedia

/** The upsell line of the links sheet: which qualities only premium users get (ComposeContentCallback branch 3). */
@Composable
fun LockedQualitiesBanner(media: EpisodeMedia) = ComposeContentCallback(media, 3).Render()
