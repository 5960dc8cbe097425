/*
 * Draws one row of the invite rewards list: a round status badge, the reward's title and required
 * invite count, and a progress or completion label at the end. Every visual choice switches on the
 * claimed flag passed in by the caller. That flag is not derived from redeemedCount, so a row can
 * still show progress after redeemedCount has reached reward.count.
 */
package app.invite.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import app.genre.util.toPersianNumber
import app.ui.icons.reward.rewardClaimedIcon
import app.ui.icons.reward.rewardPendingIcon
import app.ui.theme.AccentColor
import app.ui.theme.SurfaceVariantColor
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.callaro.app.data.model.InviteReward

@Composable
fun InviteRewardContent(
    claimed: Boolean,
    redeemedCount: Int,
    reward: InviteReward,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A claimed reward gets a 20% alpha tint of the accent colour behind its icon. A pending
        // one uses the plain surface variant, and the icon tint changes to match.
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(CircleShape)
                .background(if (claimed) AccentColor.copy(alpha = 0.2f) else SurfaceVariantColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = if (claimed) rewardClaimedIcon() else rewardPendingIcon(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (claimed) AccentColor else TextSecondary,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the title column all the width left after the badge and spacer, which
        // pushes the status label to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = reward.title,
                color = if (claimed) Color.White else TextPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = "${reward.count.toString().toPersianNumber()} دعوت موفق",
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // An unclaimed row shows progress as redeemed over required, with both numbers passed
        // through toPersianNumber. For example, redeemedCount 3 and reward.count 5 give "3 / 5" in
        // converted digits. The count is not clamped, so 7 and 5 would show "7 / 5".
        Text(
            text = if (claimed) "دریافت شد"
            else "${redeemedCount.toString().toPersianNumber()} / ${reward.count.toString().toPersianNumber()}",
            color = if (claimed) AccentColor else TextSecondary,
            fontWeight = if (!claimed) FontWeight.Medium else FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
