/*
 * Draws an outlined, rounded button whose optional leading icon and single-line label share one
 * colour, taken from the tint or, when none is given, from the theme's onBackground.
 */
package app.images

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** An outlined button with an icon (tinted, with its own modifier) and a label: the detail page's small actions. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    iconModifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // Color.Unspecified is the default, so callers that pass no tint follow the theme; any other
    // tint, including a transparent one, is used as given.
    val color = if (tint == Color.Unspecified) MaterialTheme.colorScheme.onBackground else tint
    OutlinedButton(
        onClick, modifier,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, Color(0x33FFFFFF)),
        contentPadding = contentPadding,
    ) {
        // With no icon the label sits alone, without the 6dp gap.
        if (icon != null) {
            Icon(icon, null, iconModifier.size(18.dp), tint = color)
            Spacer(Modifier.width(6.dp))
        }
        // maxLines = 1 keeps a long label from growing the button's height.
        Text(text, color = color, style = MaterialTheme.typography.labelLarge, maxLines = 1)
    }
}
