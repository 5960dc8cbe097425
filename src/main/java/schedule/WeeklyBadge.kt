package schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import com.callaro.app.data.model.WeeklyItem

/** The weekly-broadcast badge on a poster: its text and colour. */
class WeeklyBadgeState(val label: String, val color: Color)

/**
 * The badge of a weekly title: "not yet uploaded" in the warning colour, else the Iran time of its
 * broadcast (with [withTime]) or "weekly" in the accent colour.
 */
@Composable
fun rememberWeeklyBadge(item: WeeklyItem, withTime: Boolean): WeeklyBadgeState = remember(item, withTime) {
    when {
        item.isNotUploaded -> WeeklyBadgeState("به‌زودی", app.theme.WarningColor)
        withTime && item.iranTime.isNotBlank() -> WeeklyBadgeState("پخش " + TextUtils2.toPersianDigits(item.iranTime), app.theme.AccentColor)
        else -> WeeklyBadgeState("هفتگی", app.theme.AccentColor)
    }
}

@Composable
fun WeeklyBadge(label: String, color: Color) {
    Text(
        label,
        Modifier.background(color.copy(alpha = 0.85f)).padding(vertical = 2.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelSmall,
    )
}

fun starIcon(): ImageVector = app.widgets.starIcon()
