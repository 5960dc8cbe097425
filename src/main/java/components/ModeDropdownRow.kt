package components

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The links sheet's quality row: the preferred quality the marked link was picked by, and once
 * opened ([expanded]) how the choice is made.
 */
@Composable
fun ModeDropdownRow(preferredQuality: String, context: Context, expanded: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(
            "کیفیت پیش‌فرض: " + preferredQuality.ifBlank { "خودکار" }.replace("auto", "خودکار") +
                if (expanded.value) " — از تنظیمات پخش قابل تغییر است" else "",
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
