package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel

/**
 * Messages for the snackbar of CallaRoTheme's app.images.MessageHost. MainActivity.Content asks
 * for its handler before it composes CallaRoTheme, outside the host, so they go through here and
 * the theme's host shows each one once (messages sent before the host is up wait for it).
 */
internal val themeMessages = Channel<String>(Channel.UNLIMITED)

/** Shows a short message in the snackbar of the app.images.MessageHost that CallaRoTheme holds. */
@Composable
fun rememberMessageHandler(): (String) -> Unit = remember { { message: String -> themeMessages.trySend(message); Unit } }
