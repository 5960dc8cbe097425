package app.ui.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.WeeklyItem

// The small pieces of the detail hero (AnimeDetailContent kind 1).

/** The hero's tags: type, year, status, quality and, for a weekly title, its broadcast day. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.HeroTags(weeklyItem: WeeklyItem?, summary: AnimeSummary) {
    val tags = listOf(summary.type, TextUtils2.toPersianDigits(summary.year), summary.statusText, summary.qualityTag) +
        listOfNotNull(weeklyItem?.broadcastString?.takeIf { it.isNotBlank() })
    for (tag in tags.filter { it.isNotBlank() }) {
        Text(
            tag,
            Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** While the hero is the first visible item, it moves at half the scroll speed and fades. */
fun GraphicsLayerScope.applyHeroParallax(state: LazyListState) {
    if (state.firstVisibleItemIndex == 0) {
        val offset = state.firstVisibleItemScrollOffset.toFloat()
        translationY = offset / 2f
        alpha = (1f - offset / 1200f).coerceIn(0f, 1f)
    }
}

/** Copies the English title (haptic and message as the clipboard copier gives them). */
fun copyEnglishTitle(context: Context, summary: AnimeSummary, haptics: HapticFeedback, showMessage: (String) -> Unit) =
    createClipboardCopier(context, haptics, showMessage)(summary.titleEn, "نام انگلیسی")
