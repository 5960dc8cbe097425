/*
 * Supplies the card's content as a plain Function3 object taking the column scope, the composer
 * and the change flags. It runs its Compose body through invokeComposable and ignores the scope
 * and the flags.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.callaro.app.data.model.TelegramStatus
import fwd.invokeComposable

/** The linked Telegram account inside its card (kind 8): the linked mark and the bot user's name. */
class StatusCardLambda(private val status: TelegramStatus, kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(Modifier.padding(12.dp)) {
            Text("متصل به ربات تلگرام", color = AppColors.success, fontWeight = FontWeight.Bold)
            // A blank username skips the handle line, so the card never shows a bare "@". For
            // example, "" or " " leaves only the linked text.
            if (status.username.isNotBlank()) {
                Text("@" + status.username, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
