package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import com.callaro.app.data.model.Badge

/** One row of the badges list (route "badges", StateSetter kind 19): title, description, when it was earned. */
@Composable
fun BadgeItem(b: Badge) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(b.title, style = MaterialTheme.typography.titleSmall, fontWeight = if (b.unlocked) FontWeight.Bold else FontWeight.Normal)
        if (b.description.isNotBlank()) Text(b.description, style = MaterialTheme.typography.bodySmall)
        Text(
            if (b.unlocked) "کسب شده " + TextUtils2.toPersianDigits(b.unlockedAt.take(10)) else "هنوز کسب نشده",
            style = MaterialTheme.typography.labelSmall,
            color = if (b.unlocked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
        )
    }
    HorizontalDivider()
}
