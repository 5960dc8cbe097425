package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.UpdateTextAction
import app.auth.getDataStore2

suspend fun SettingsViewModel.updateTextSetting(text: String) {
        // Text is written as given; empty strings are not filtered out.
        session.context.getDataStore2().edit(UpdateTextAction(text, null))
    }
