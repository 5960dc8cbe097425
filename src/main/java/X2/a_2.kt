package X2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.UiState
import fwd.invokeComposable

/** X2.a_2: R8-merged statics; only the app's members in use here. */
object a_2 {
    /** The subscription screen's state as the body reads it (`state.value` as app.billing.UiState). */
    @JvmStatic fun y(state: State<*>): UiState = state.value as UiState

    /**
     * The browse list's search header (compiled call; no body of it was in the source): the
     * "search: query" title and a close button that runs [onClear].
     */
    @JvmStatic fun b(title: String, onClear: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, maxLines = 1)
            IconButton(onClick = onClear) { Icon(Icons.Rounded.Close, "پاک کردن جستجو") }
        }
    }

    /**
     * One counter of the site statistics (compiled call; no body of it was in the source): the
     * number in Persian digits over its label; an absent value shows a dash.
     */
    @JvmStatic fun w(label: String, value: Long?, modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(
            modifier.background(app.theme.CardBackground, RoundedCornerShape(12.dp)).padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(value?.let { app.genre.util.TextUtils2.toPersianDigits(it.toString()) } ?: "—",
                style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.labelSmall, color = app.theme.TextMuted)
        }
    }
}
