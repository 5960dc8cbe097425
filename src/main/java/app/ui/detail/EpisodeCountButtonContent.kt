/*
 * Renders the detail header's action area: an optional play section driven by progress and the
 * user's current episode, then a row of favorite, reminder and share buttons. The play section
 * works out which episode label to resume from. Its buttons either pass that label to onClick or
 * scroll the shared LazyListState to seasonIndex inside scope. The lower row reports taps through
 * the toggle and subscribe callbacks with haptic feedback, and starts the system share chooser
 * itself. Favorite and reminder state arrive as parameters, so the buttons change only when the
 * caller passes new values.
 */
package app.ui.detail

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.NotificationsActive
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.images.ActionButton
import app.images.LoadingButton
import app.images.toPersianText
import app.theme.FavoriteActiveColor
import app.theme.ReminderActiveColor
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The share button calls startActivity on context directly, so context must be able to start
 * activities.
 */
@Composable
internal fun AnimeDetailHeaderItem(
    progress: Int, anime: AnimeDetail, onClick: (String) -> Unit, scope: CoroutineScope,
    repository: LazyListState, seasonIndex: Int,
    favorite: Boolean, controller: HapticFeedback,
    onFavoriteToggle: () -> Unit, reminderEnabled: Boolean,
    onReminderToggle: () -> Unit, onSubscribe: () -> Unit, summary: AnimeSummary,
    context: Context
) {
    Column(Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 8.dp)
        , verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // Progress of zero or less hides the play section. Progress 1 turns the main button into a
        // scroll to seasonIndex. Progress above 1 with a resume episode adds the episode-list
        // button.
        if (progress > 0) {
            // Flattens every season's episodes in season order. The list is rebuilt only when
            // anime.seasons changes, not on each recomposition.
            val allEps = remember(anime.seasons) { anime.seasons.flatMap { it.episodes } }
            val resumeEpNum = anime.me.currentEpisode
            // Episode to resume from; falls back to the last episode, then to "1"
            val playLabel = remember(resumeEpNum, allEps) {
                val fallback = allEps.lastOrNull()?.number ?: "1"
                if (resumeEpNum <= 0) fallback
                else {
                    // Matches either the parsed episode number or the episode id. For example,
                    // numbers "1", "2", "3" with resumeEpNum 2 give "2".
                    val idx = allEps.indexOfFirst { ep ->
                        ep.number.toIntOrNull() == resumeEpNum ||
                        ep.episodeId == resumeEpNum
                    }
                    // A miss leaves idx at -1, and getOrNull turns that into null. So resumeEpNum
                    // 7 with those same episodes falls back to "3".
                    allEps.getOrNull(idx)?.number ?: fallback
                }
            }
            val continuing = resumeEpNum > 0
            // The progress == 1 case is checked first, so its label wins even when a resume
            // episode exists.
            val btnLabel = when {
                progress == 1 -> "پخش و دانلود"
                continuing     -> "ادامه تماشا — قسمت ${toPersianText(playLabel)}"
                else           -> "شروع تماشا — قسمت ۱"
            }
            // The split layout appears only with progress above 1 and a resume point. Every other
            // case uses the single full-width button below.
            if (progress > 1 && continuing) {
                Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                    LoadingButton(btnLabel, { onClick(playLabel) }, Modifier.weight(1f), Icons.Rounded.PlayArrow)
                    // animateScrollToItem suspends, so the scroll to the seasons list is launched
                    // in scope.
                    OutlinedButton(
                        { scope.launch { repository.animateScrollToItem(seasonIndex) } },
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onBackground),
                        border = BorderStroke(1.dp, Color(0x33FFFFFF)),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 14.dp)
                    ) {
                        // Shows the progress count converted by toPersianText.
                        Text("قسمت\u200cها (${toPersianText(progress.toString())})", style = MaterialTheme.typography.labelLarge)
                    }
                }
            } else {
                LoadingButton(btnLabel, {
                    // With progress 1 the button scrolls to the list instead of calling onClick.
                    if (progress == 1) scope.launch { repository.animateScrollToItem(seasonIndex) }
                    else onClick(playLabel)
                }, Modifier.fillMaxWidth(), Icons.Rounded.PlayArrow)
            }
        }


        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            val smallBtnPad = PaddingValues(horizontal = 6.dp, vertical = 10.dp)
            // A damping ratio of 0.5 makes the scale overshoot past 1.25 before settling, giving
            // the icon a pop when it becomes a favorite.
            val favScale by animateFloatAsState(
                if (favorite) 1.25f else 1f,
                spring(dampingRatio = 0.5f, stiffness = 1500f),
                label = "favScale"
            )
            // The graphicsLayer modifier applies favScale. The haptic feedback fires before
            // onFavoriteToggle runs.
            ActionButton(
                if (favorite) "نشان\u200cشده" else "نشان\u200cکردن",
                { controller.performHapticFeedback(HapticFeedbackType.LongPress); onFavoriteToggle() },
                Modifier.weight(1f),
                if (favorite) Icons.Rounded.Favorite else Icons.Rounded.FavoriteBorder,
                Modifier.graphicsLayer { scaleX = favScale; scaleY = favScale },
                if (favorite) FavoriteActiveColor else MaterialTheme.colorScheme.onBackground,
                contentPadding = smallBtnPad
            )
            // Unlike the favorite button, the reminder button has no scale animation. Only its
            // label, icon and tint follow reminderEnabled.
            ActionButton(
                if (reminderEnabled) "یادآور فعال" else "یادآور",
                { controller.performHapticFeedback(HapticFeedbackType.LongPress); onReminderToggle() },
                Modifier.weight(1f),
                if (reminderEnabled) Icons.Rounded.NotificationsActive else Icons.Rounded.Notifications,
                tint = if (reminderEnabled) ReminderActiveColor else MaterialTheme.colorScheme.onBackground,
                contentPadding = smallBtnPad
            )
            // onSubscribe runs before the share chooser opens. The shared text is the title and the
            // page URL.
            ActionButton("اشتراک", {
                onSubscribe()
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, summary.titleFa + "\n" + summary.url)
                context.startActivity(Intent.createChooser(share, null))
            }, Modifier.weight(1f), Icons.Rounded.Share, contentPadding = smallBtnPad)
        }
    }
}
