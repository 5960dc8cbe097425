/*
 * Builds the content lambda for an animated brightness or volume overlay, so the caller can pass
 * it straight to an AnimatedVisibility block. The lambda reads level.floatValue while composing,
 * so any change to the FloatState recomposes the pill. That one value drives three things: a
 * threshold-picked icon, a bar fill clamped to 0..1, and a truncated percentage label.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BrightnessHigh
import androidx.compose.material.icons.rounded.BrightnessLow
import androidx.compose.material.icons.rounded.BrightnessMedium
import androidx.compose.material.icons.rounded.VolumeDown
import androidx.compose.material.icons.rounded.VolumeMute
import androidx.compose.material.icons.rounded.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.OverlayBarEnd
import app.theme.OverlayBarStart
import app.theme.OverlayIconTint

/**
 * Overlay pill shown while brightness or volume is being changed: an icon for the
 * current level, a gradient level bar and the level as a percentage.
 */
fun VolumeIconContent(
    isBrightness: Boolean,
    level: FloatState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val icon = if (isBrightness) {
        // The checks run top-down with strict comparisons, so a level of exactly 0.66 shows the
        // medium icon and exactly 0.33 shows the low one.
        val v = level.floatValue
        when {
            v > .66f -> Icons.Rounded.BrightnessHigh
            v > .33f -> Icons.Rounded.BrightnessMedium
            else -> Icons.Rounded.BrightnessLow
        }
    } else {
        // Mute is tested first, so any level at or below 0.01 shows the mute icon. Otherwise 0.5
        // shows volume-down and 0.51 shows volume-up.
        val v = level.floatValue
        when {
            v <= .01f -> Icons.Rounded.VolumeMute
            v > .5f -> Icons.Rounded.VolumeUp
            else -> Icons.Rounded.VolumeDown
        }
    }

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(Color(0xCC181824))
            .border(1.dp, Color(0x33FFFFFF), RoundedCornerShape(18.dp))
            .padding(horizontal = 14.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the percentage text beside it already states
        // the level.
        Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = OverlayIconTint)
        Spacer(Modifier.width(10.dp))
        // With start-aligned content, a partial fill sits at the start of the track and grows toward
        // the end.
        Box(
            modifier = Modifier
                .height(6.dp)
                .width(110.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(Color(0x4DFFFFFF)),
            contentAlignment = Alignment.CenterStart
        ) {
            // The fill width is the level as a fraction of the 110dp track, clamped so it never
            // goes negative or past the track end. For example, 0.4 fills 44dp, and 1.3 fills the
            // whole track.
            Box(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .fillMaxWidth(level.floatValue.coerceIn(0f, 1f))
                    .clip(RoundedCornerShape(3.dp))
                    .background(Brush.horizontalGradient(listOf(Color(OverlayBarStart.value), Color(OverlayBarEnd.value))))
            )
        }
        Spacer(Modifier.width(10.dp))
        // The label uses the unclamped value, and toInt truncates toward zero, so 0.456 shows
        // "45%".
        val v = level.floatValue
        Text(
            "${(v * 100).toInt()}%",
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
