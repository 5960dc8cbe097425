package app.ui.component

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.util.WeakHashMap
import kotlinx.coroutines.channels.Channel

private val channels = WeakHashMap<Context, Channel<String>>()

/**
 * Messages for the snackbar of CallaRoTheme's app.images.MessageHost in the same activity.
 * MainActivity.Content asks for its handler before it composes CallaRoTheme, outside the host, so
 * they go through here and that activity's host shows each one once (messages sent before the host
 * is up wait for it).
 */
internal fun themeMessages(context: Context): Channel<String> =
    synchronized(channels) { channels.getOrPut(context) { Channel(Channel.UNLIMITED) } }

/** Shows a short message in the snackbar of the app.images.MessageHost that CallaRoTheme holds. */
@Composable
fun rememberMessageHandler(): (String) -> Unit {
    val messages = themeMessages(LocalContext.current)
    return remember(messages) { { message: String -> messages.trySend(message); Unit } }
}
