package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.theme.IconContainerColor
import app.theme.SecondaryTextColor

// The rows of the settings screens: an icon in a tinted box, a title and a subtitle, then a
// switch, a radio mark or nothing (the whole row is the button).

@Composable
private fun RowStart(icon: ImageVector, title: String, subtitle: String, modifier: Modifier, tint: Color = AccentColor, end: @Composable () -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(IconContainerColor), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = Color.White, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
            if (subtitle.isNotEmpty()) Text(subtitle, color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall)
        }
        end()
    }
}

/** A row that opens something when tapped. */
@Composable
fun IconLabelRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) =
    RowStart(icon, title, subtitle, Modifier.clickable(onClick = onClick)) {}

/** A menu entry: its icon in [tint], its title, and an arrow when [showArrow] (it opens a page). */
@Composable
fun MenuRow(icon: ImageVector, title: String, tint: Color, showArrow: Boolean, onClick: () -> Unit) =
    RowStart(icon, title, "", Modifier.clickable(onClick = onClick), tint) {
        if (showArrow) Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = null, tint = SecondaryTextColor)
    }

/** A row with a switch. */
@Composable
fun PermissionRationaleContent(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    RowStart(icon, title, subtitle, Modifier.clickable { onCheckedChange(!checked) }) {
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }

/** One choice of a list: a radio mark and its title; [onCheckedChange] picks it. */
@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckedChange: () -> Any?) {
    Row(
        Modifier.fillMaxWidth().clickable { onCheckedChange() }.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = checked, onClick = { onCheckedChange() })
        Text(title, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The label of a download-quality key ("auto", "1080", …). */
fun qualityLabel(key: String): String = when (key) {
    "auto", "" -> "خودکار (بهترین کیفیت موجود)"
    "ask" -> "پرسیدن هنگام دانلود"
    else -> key + "p"
}
