/*
 * Renders one day of a weekly schedule as a centered column: a row with the day's name and an
 * optional badge, then an optional line with the day's item count. isSelected switches the name
 * and count to the accent color and bolds the name, while isToday adds the badge; the two flags
 * are independent, so a day can be both selected and today. The caller supplies both flags, and
 * this function only reads them.
 */
package app.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.accentColor
import app.theme.mutedTextColor
import app.util.toPersianDigits
import com.callaro.app.data.model.WeeklyDay

@Composable
internal fun WeeklyDayItem(day: WeeklyDay, isSelected: Boolean, isToday: Boolean) {
    Column(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Falls back to the day key when no Persian name is set.
            val fa = day.fa
            // isBlank also treats a whitespace-only name as missing, so the key is shown in that
            // case too.
            Text(
                text = if (fa.isBlank()) day.key else fa,
                color = if (isSelected) accentColor() else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.labelLarge
            )
            // The badge has a 4dp gap, a 4dp rounded background of the accent color at 20% alpha,
            // and small bold accent text.
            if (isToday) {
                Spacer(modifier = Modifier.width(4.dp))
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(accentColor().copy(alpha = 0.2f))
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                ) {
                    Text(
                        text = "امروز",
                        color = accentColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        // With no items the count line and its 2dp spacer are left out, so the day shows only its
        // name row; with 3 items the count 3 goes through toPersianDigits and gets the suffix.
        if (day.items.isNotEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = toPersianDigits(day.items.size.toString()) + " انیمه",
                color = if (isSelected) accentColor().copy(alpha = 0.85f) else mutedTextColor(),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
