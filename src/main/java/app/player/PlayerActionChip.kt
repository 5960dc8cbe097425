/*
 * Composable chip, called within an AnimatedVisibilityScope, that shows a message beside a tinted
 * icon. Tapping it gives long-press haptic feedback, seeks the mpv player to the given position
 * and sets the caller's dismissed state to true. The click handler is remembered, and the message
 * is only displayed.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors as ColorScheme
import `is`.xyz.mpv.MPV

@Composable
fun AnimatedVisibilityScope.PlayerActionChip(
    haptic: HapticFeedback,
    player: MPV,
    position: Double,
    dismissed: MutableState<Boolean>,
    message: String
) {
    // The lambda is rebuilt only when haptic, player or position changes. Otherwise the same
    // instance is passed to clickable on every recomposition.
    val onClick = remember(haptic, player, position) {
        {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            // Setting mpv's time-pos property seeks playback; position is in seconds, so 90.0
            // jumps to 1:30.
            player.setPropertyDouble("time-pos", position)
            // Set after the seek is requested. This chip only ever writes true and never clears
            // it.
            dismissed.value = true
        }
    }
    // clip comes before background and clickable, so the fill and the press ripple follow the 14dp
    // rounded corners. padding comes after clickable, so the padded area is part of the tap
    // target.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xE6141422))
            .border(1.dp, ColorScheme.border.copy(alpha = 0.8f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative (no content description), so accessibility services read only
            // the message text.
            Icon(
                imageVector = actionIcon(),
                contentDescription = null,
                tint = ColorScheme.accent,
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = message,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
