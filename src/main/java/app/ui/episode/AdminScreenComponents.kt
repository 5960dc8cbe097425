// Java's restart lambdas (FilterActionLambda, WeeklyActionLambda) call these on AdminScreensKt.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.theme.IconContainerColor
import app.theme.SecondaryTextColor

/** A status as a small pill: in the accent colour while [active], muted otherwise. */
@Composable
fun StatusLabel(text: String, active: Boolean, modifier: Modifier) = Text(
    text,
    modifier.clip(RoundedCornerShape(8.dp)).background(if (active) AccentColor.copy(alpha = 0.18f) else IconContainerColor)
        .padding(horizontal = 8.dp, vertical = 2.dp),
    color = if (active) AccentColor else SecondaryTextColor,
    style = MaterialTheme.typography.labelSmall,
)

/** A tile with an icon, a value and its label under it. */
@Composable
fun InfoTile(icon: ImageVector, label: String, value: String, modifier: Modifier) = Column(
    modifier.clip(RoundedCornerShape(12.dp)).background(IconContainerColor).padding(12.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The icon is centred in a fixed 28 dp box, so every tile's value and label start at the same
    // height whatever the icon's own size. Its content description is null, so the two texts below
    // carry the tile's meaning for accessibility.
    Box(Modifier.size(28.dp), contentAlignment = Alignment.Center) { Icon(icon, contentDescription = null, tint = AccentColor) }
    // The value comes first in the larger titleSmall style, above its smaller label, and both are
    // centred by the column's horizontalAlignment.
    Text(value, color = Color.White, style = MaterialTheme.typography.titleSmall)
    // The label uses SecondaryTextColor on the IconContainerColor background, the same muted pair
    // StatusLabel uses for an inactive pill.
    Text(label, color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall)
}
