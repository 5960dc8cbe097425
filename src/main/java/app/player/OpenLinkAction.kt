package app.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State

/** Opens the link [link] holds (kind 1: the bot's start link) in the app that takes it. */
class OpenLinkAction(private val context: Context, private val link: State<String?>, kind: Int) : () -> Unit {
    override fun invoke() {
        val url = link.value ?: return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
