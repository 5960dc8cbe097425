package app.player

import android.content.Context
import android.content.Intent
import app.episode.PlayerEpisode
import com.callaro.app.data.model.MediaLink

/** Offers the link's address to the apps that take shared text (MediaLinkMenuItems' share item). */
fun shareMediaLink(context: Context, link: MediaLink) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.url)
    context.startActivity(Intent.createChooser(send, null))
}

// The next episode's names as NextEpisodeCountdown reads them: its label, else its number.
internal val PlayerEpisode.title: String get() = label
internal val PlayerEpisode.name: String get() = number
