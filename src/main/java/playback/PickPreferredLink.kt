package playback

import android.content.Context
import app.genre.util.UpdateHelper
import com.callaro.app.data.model.MediaLink

/** The link of the preferred quality (or the screen's), as UpdateHelper.pickLink chooses it. */
fun pickPreferredLink(links: List<MediaLink>, preferredQuality: String, context: Context): MediaLink? =
    UpdateHelper.pickLink(links, preferredQuality, context)
