package app.media

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** The Telegram settings' fixed button contents. */
object TelegramSettingsSingletons {
    /** The label of the button that opens the bot with the link just received. */
    val openLinkContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        invokeComposable(composer) { Text("باز کردن ربات در تلگرام") }
    }
}
