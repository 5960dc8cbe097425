/*
 * Supplies fixed Compose fragments for the profile screens as lambda properties on a singleton
 * object, typed to fit slot parameters that take @Composable () -> Unit, such as titles, labels,
 * icons and button content. Each lambda is created once, when the object is first used, and reads
 * no state, so every call renders the same text or icon. The text is written as Unicode escapes
 * and shown exactly as given.
 */
package app.media

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.TelegramBlue

// Fixed composable pieces used by the profile screens.
object ProfileScreenContent {

    /**
     * Sized 18dp and tinted white, with a contentDescription so screen readers can announce it.
     */
    val refreshIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Refresh,
            contentDescription = "\u0628\u0627\u0632\u062e\u0648\u0627\u0646\u06cc",
            modifier = Modifier.size(18.dp),
            tint = Color.White,
        )
    }

    val logoutTitle: @Composable () -> Unit = {
        Text("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628")
    }

    val logoutConfirmText: @Composable () -> Unit = {
        Text("\u0645\u0637\u0645\u0626\u0646\u06cc \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc \u0627\u0632 \u062d\u0633\u0627\u0628\u062a \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u061f")
    }

    /**
     * At 15dp it is smaller than the refresh icon, and its ARGB tint is a translucent white rather
     * than opaque.
     */
    val editNameIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Edit,
            contentDescription = "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u0627\u0645",
            modifier = Modifier.size(15.dp),
            tint = Color(0xB3FFFFFF),
        )
    }

    val editDisplayNameTitle: @Composable () -> Unit = {
        Text("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u0627\u0645 \u0646\u0645\u0627\u06cc\u0634\u06cc")
    }

    val displayNameLabel: @Composable () -> Unit = {
        Text("\u0646\u0627\u0645 \u0646\u0645\u0627\u06cc\u0634\u06cc")
    }

    val telegramButtonContent: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription the icon is not announced, so the Text in the same
            // Row supplies the readable label.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.Send,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = TelegramBlue,
            )
            // An 8dp gap separates the icon from the text, and the Row centres both vertically.
            Spacer(Modifier.width(8.dp))
            Text("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0631\u0628\u0627\u062a \u062a\u0644\u06af\u0631\u0627\u0645")
        }
    }

    val profileTitle: @Composable () -> Unit = {
        Text("\u067e\u0631\u0648\u0641\u0627\u06cc\u0644")
    }

    /**
     * No size or tint is set, so Icon's defaults apply, unlike the other icons here.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a",
        )
    }
}
