/*
 * Draws the player's bottom overlay: an optional elapsed/total time badge, a progress bar, and a
 * row of chips and icon buttons. Every value comes from state holders passed into the constructor
 * and is read during composition, so changes to those holders redraw the panel. The speed and
 * aspect chips start a UiActionTask with modes 3 and 4. The title chip and the icon buttons send
 * codes 6 to 9 through StateUpdateAction on loopState.
 */
package app.player

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.schedule.StateUpdateAction
import app.schedule.ContentScreen
import app.theme.AppColors as ColorScheme
import app.genre.util.TextUtils2
import `is`.xyz.mpv.MPV

/**
 * Holds no state of its own: every holder comes from the caller and is handed on to the progress
 * bar and to the action objects built on click. chapters is read only to decide whether the code-8
 * button appears.
 */
class PlayerInfoPanel(
    private val durationState: MutableLongState,
    private val controlsVisibleState: MutableState<Boolean>,
    private val speedState: MutableFloatState,
    private val positionState: MutableLongState,
    private val bufferedState: MutableLongState,
    private val player: MPV,
    private val context: Context,
    private val playbackSpeedState: MutableFloatState,
    private val aspectModeState: MutableIntState,
    private val chapters: List<*>,
    private val loopState: MutableState<Boolean>,
    private val title: String
) {

    /**
     * Called as panel(scope) from composable code. Each recomposition recomputes the derived
     * position and rebuilds the whole column.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Despite its name, this value serves as the total length: it is the right side of the
        // badge and the progress bar's duration.
        val current = durationState.longValue
        // While the flag is set, the shown position is derived from the fraction instead of the live position
        val estimatedTime = if (controlsVisibleState.value)
            (speedState.floatValue * current.coerceAtLeast(1L)).toLong()
        else
            positionState.longValue
        Column(
            Modifier.fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xCC0A0A10), Color(0xF20F0F16))))
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // The badge needs both the flag and a positive total. With a total of 0 or less, only
            // the bar and the buttons show.
            if (controlsVisibleState.value && current > 0) {
                Box(Modifier.fillMaxWidth().padding(bottom = 2.dp), contentAlignment = Alignment.CenterEnd) {
                    Box(
                        Modifier.clip(RoundedCornerShape(8.dp))
                            .background(Color(0xE614141E))
                            .border(1.dp, ColorScheme.onSecondaryContainer.copy(alpha = 0.6f), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Both times go through formatTime and then TextUtils2.toPersianDigits,
                        // giving "elapsed / total".
                        Text(
                            TextUtils2.toPersianDigits(formatTime(estimatedTime)) + " / " + TextUtils2.toPersianDigits(formatTime(current)),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            // Forcing left-to-right keeps the bar's start on the left even when the surrounding
            // layout direction is right-to-left.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The bar gets the derived position for display plus the raw holders. It is
                // invoked directly with currentComposer and 0.
                PlaybackProgressBar(
                    currentPosition = estimatedTime,
                    duration = current,
                    player = player,
                    positionState = positionState,
                    bufferedState = bufferedState,
                    controlsVisibleState = fwd.cast(controlsVisibleState),
                    speedState = speedState
                )(currentComposer, 0)
            }
            Spacer(Modifier.height(4.dp))
            // SpaceBetween pushes the speed and aspect chips to one end and the title chip and
            // icon buttons to the other.
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Each click builds a new UiActionTask with mode 3 and runs it at once, so
                    // nothing is kept between clicks.
                    Box(
                        Modifier.clip(RoundedCornerShape(8.dp))
                            .background(Color(0x33FFFFFF))
                            .clickable(onClick = {
                                UiActionTask(
                                    player,
                                    context,
                                    playbackSpeedState as Any, // typed Any: case 3 reads it as the tertiary value
                                    3
                                ).invoke()
                            })
                            .padding(horizontal = 8.dp, vertical = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Exactly 1f shows a fixed Persian label; any other value prints its Float
                        // text, so 1.5 reads 1.5x. The comparison is exact, so 1.0000001f would
                        // show as a number.
                        Text(
                            if (playbackSpeedState.floatValue == 1f) "سرعت عادی" else playbackSpeedState.floatValue.toString() + "x",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // Same pattern with mode 4, but the constructor arguments come in a different
                    // order: context, the mode holder, then player.
                    Box(
                        Modifier.clip(RoundedCornerShape(8.dp))
                            .background(Color(0x33FFFFFF))
                            .clickable(onClick = {
                                UiActionTask(
                                    context,
                                    aspectModeState,
                                    player,
                                    4
                                ).invoke()
                            })
                            .padding(horizontal = 8.dp, vertical = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            when (aspectModeState.intValue) {
                                1 -> "تمام\u200cصفحه"
                                2 -> "کشیده"
                                else -> "تناسب خودکار"
                            },
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // This chip sends code 6 to loopState through StateUpdateAction, the same path
                    // the icon buttons after it use.
                    Box(
                        Modifier.clip(RoundedCornerShape(8.dp))
                            .background(Color(0x33FFFFFF))
                            .clickable(onClick = { StateUpdateAction(loopState, 6).invoke() })
                            .padding(horizontal = 8.dp, vertical = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // ifBlank falls back to a fixed label when title is empty or only
                        // whitespace.
                        Text(
                            title.ifBlank { "کیفیت" },
                            color = ColorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // Each icon button pairs an action code with a ContentScreen variant: code 7
                    // with 1, 8 with 2 and 9 with 3. All three share loopState and a 36 dp size.
                    IconButton(onClick = { StateUpdateAction(loopState, 7).invoke() }, modifier = Modifier.size(36.dp)) {
                        ContentScreen(loopState, 1)(currentComposer, 0)
                    }
                    // With an empty list the code-8 button is not composed at all, so the row
                    // holds only two icon buttons.
                    if (chapters.isNotEmpty()) {
                        IconButton(onClick = { StateUpdateAction(loopState, 8).invoke() }, modifier = Modifier.size(36.dp)) {
                            ContentScreen(loopState, 2)(currentComposer, 0)
                        }
                    }
                    IconButton(onClick = { StateUpdateAction(loopState, 9).invoke() }, modifier = Modifier.size(36.dp)) {
                        ContentScreen(loopState, 3)(currentComposer, 0)
                    }
                }
            }
        }
    }
}
