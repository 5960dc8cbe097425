package app.player

import androidx.compose.runtime.MutableState
import android.content.Context

/** The lock pill's "tap to unlock" click (TelegramStatusAction kind 0) under the name MenuCardRenderer calls. */
@Suppress("FunctionName")
fun ScreenComposablesOpenUnlock(context: Context, state: MutableState<*>, kind: Int): () -> Unit =
    { TelegramStatusAction(context, state, kind).invoke() }
