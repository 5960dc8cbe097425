/*
 * Renders one of three contents picked by detail: a centered icon-and-label row, a full-width
 * warning notice card, or a plain label. It keeps no state of its own, so both inputs come from
 * the caller and are read again on each recomposition. The messages flag reaches every branch but
 * acts differently: in the two label branches it swaps the label for a spinner, while in the
 * notice it decides whether a second paragraph is added.
 */
package app.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.RequestIcon
import app.theme.TextSecondaryColor
import app.theme.WarningColor
import app.vectors.SensitiveIcon

// detail selects the content: 0 = request button, 1 = sensitive-content notice, else = ticket button.
// messages shows a progress indicator on the buttons and, on the notice, whether sensitive images are shown.
@Composable
fun DetailSectionContent(
    detail: Int,
    messages: Boolean
) {
// Any value other than 0 and 1, negatives included, falls through to the else branch.
when (detail) {
    0 -> {
        // When true, the spinner replaces the icon and label entirely rather than being shown
        // beside them.
        if (messages) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description leaves the icon out of accessibility, so the Text
                // beside it carries the meaning.
                Icon(
                    imageVector = RequestIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(8.dp))
                // Copying labelLarge overrides only size and weight, so the theme's other text
                // attributes still apply.
                Text(
                    text = "\u0645\u0646 \u0647\u0645 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u0645",
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }

    1 -> {
        // The 16dp by 6dp padding comes before clip and background, so it acts as an outer margin
        // around the card.
        val msg = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
        // Color takes ARGB, so all three tints share one RGB and differ only in alpha: 0x1A (about
        // 10%) for the fill, 0x40 (25%) for the border and 0x24 (about 14%) for the icon box. Clip
        // precedes background so the fill follows the 18dp corners, the border reuses that shape,
        // and the final 14dp padding is inner space inside the border.
        Row(
            modifier = msg
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0x1AF59E0B))
                .border(1.dp, Color(0x40F59E0B), RoundedCornerShape(18.dp))
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 42dp box around a 24dp icon leaves 9dp on each side.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(0x24F59E0B)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = SensitiveIcon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = WarningColor
                )
            }
            Spacer(modifier = Modifier.width(13.dp))
            // weight(1f) gives the column the width left after the 42dp box and 13dp spacer, so
            // long text wraps inside the card.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The explicit fontWeight overrides the weight carried by titleSmall.
                Text(
                    text = "\u0645\u062d\u062a\u0648\u0627\u06cc \u062d\u0633\u0627\u0633 \u2014 \u0631\u062f\u0647 \u0633\u0646\u06cc \u0628\u0632\u0631\u06af\u0633\u0627\u0644",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(Modifier.height(3.dp))
                // The first sentence is always shown; the builder lets a second paragraph be
                // added.
                val song = StringBuilder("\u0627\u06cc\u0646 \u0639\u0646\u0648\u0627\u0646 \u0628\u0647\u200c\u062f\u0644\u06cc\u0644 \u0645\u062d\u062a\u0648\u0627\u06cc \u062d\u0633\u0627\u0633 \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0627\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0627\u0633\u062a\u061b \u067e\u062e\u0634 \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u0642\u0633\u0645\u062a\u200c\u0647\u0627 \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0627\u0633\u062a.")
                // Only when messages is false is the extra line appended after a newline, giving
                // two paragraphs instead of one.
                if (!messages) {
                    song.append("\n\u062a\u0635\u0627\u0648\u06cc\u0631 \u062d\u0633\u0627\u0633 \u067e\u0646\u0647\u0627\u0646\u200c\u0627\u0646\u062f\u061b \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634\u060c \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062d\u0633\u0627\u0628 \u06af\u0632\u06cc\u0646\u0647\u0654 \u00ab\u0646\u0645\u0627\u06cc\u0634 \u0645\u062d\u062a\u0648\u0627\u06cc \u062d\u0633\u0627\u0633\u00bb \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.")
                }
                // The 19sp lineHeight overrides bodySmall's own spacing for the one or two
                // paragraphs.
                Text(
                    text = song.toString(),
                    color = TextSecondaryColor,
                    lineHeight = 19.sp,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    else -> {
        if (messages) {
            // This spinner is 18dp, slightly smaller than the 20dp one in branch 0.
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            // No color or style is set, so unlike branch 0 this label takes the theme's defaults.
            Text(text = "\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a")
        }
    }
    }
}
