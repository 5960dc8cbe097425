/*
 * Renders a card that shows the user's invite code and has two ways to copy it. All user actions
 * go back to the caller. It keeps no state: the code shown is read from inviteInfo on every
 * recomposition. The code row reports taps through onClick with both the InviteInfo and its code.
 * The full-width button below it calls onCopy with no arguments, so any actual copying is done by
 * the caller's lambdas.
 */
package app.invite.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.icons.copyIcon
import app.ui.theme.AccentColor
import app.ui.theme.ButtonColor
import app.ui.theme.CardColor
import app.ui.theme.SubtitleColor
import app.ui.theme.SurfaceVariantColor
import app.ui.theme.TextPrimary
import com.callaro.app.data.model.InviteInfo

@Composable
fun InviteCodeContent(
    inviteInfo: InviteInfo,
    onCopy: () -> Unit,
    onClick: (InviteInfo, String) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = CardColor),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(
                text = "کد معرف اختصاصی شما",
                color = SubtitleColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
            // This puts a 10.dp gap under the label. In the row that follows, clip comes before
            // background and clickable, so the fill and the touch ripple both stay inside the
            // 12.dp rounded shape. Padding comes last, so the whole padded area can be tapped.
            Spacer(modifier = Modifier.height(10.dp))
            // Tapping the code row hands the code to the caller
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(SurfaceVariantColor)
                    .clickable { onClick(inviteInfo, inviteInfo.code) }
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank code, empty or whitespace only such as "  ", is shown as the three-dash
                // placeholder. The row's click still passes the raw inviteInfo.code, so the caller
                // receives "  " and not the placeholder.
                Text(
                    text = if (inviteInfo.code.isBlank()) "---" else inviteInfo.code,
                    color = AccentColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Groups the icon and its caption so that SpaceBetween in the outer row moves them
                // as one unit to the end opposite the code.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = copyIcon(),
                        contentDescription = "کپی",
                        modifier = Modifier.size(18.dp),
                        tint = TextPrimary,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "کپی کد",
                        color = TextPrimary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // This button acts separately from the row: it calls onCopy directly and gets neither
            // the InviteInfo nor the code, so the caller must already hold whatever it copies.
            Button(
                onClick = onCopy,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
            ) {
                Text(text = "کپی")
            }
        }
    }
}
