/*
 * Saves text through an UpdateTextAction DataStore edit and wraps that call as a suspend
 * CoroutineScope block for launch. The wrapper ignores its continuation argument and writes only
 * when the block is invoked.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.UpdateTextAction
import app.auth.getDataStore2
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsViewModel.updateTextSetting(text: String) {
        session.context.getDataStore2().edit(UpdateTextAction(text, null))
    }

/** [updateTextSetting] as a launch block (ActionDispatcher's last case). */
@Suppress("UNUSED_PARAMETER")
fun UpdateTextSetting(viewModel: SettingsViewModel, text: String, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.updateTextSetting(text) }
