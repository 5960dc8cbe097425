package app.media

import android.content.Context
import app.genre.util.UpdateHelper
import com.callaro.app.data.model.MediaLink

/** The playable link of the preferred quality (UpdateHelper.pickLink). */
fun pickLink(links: List<MediaLink>, preferredQuality: String, context: Context): MediaLink? =
    UpdateHelper.pickLink(links, preferredQuality, context)
