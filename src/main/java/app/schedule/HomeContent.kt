/*
 * Renders small pieces of content for the schedule home screen, such as a tab indicator, button
 * labels, a search placeholder, a connection-code card, a result count and a weekly-status card.
 * Each piece reads one Compose State and picks a spinner, icon or text from its current value.
 * Because each takes a State and reads .value in its own body, a change to that value is observed
 * in that function's scope rather than in the caller's. The receiver types (RowScope, ColumnScope,
 * AnimatedVisibilityScope, LazyItemScope, LazyGridItemScope) limit each function to being called
 * inside the matching layout's content lambda.
 */
package app.schedule

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth2.notice
import app.notice.NoticeState
import app.search.SearchState
import app.search.totalResults
import app.state.ScheduleUiState
import app.theme.ErrorColor
import app.theme.OutlineColor
import app.theme.accentColor
import app.theme.mutedTextColor
import app.ui.MessageCard
import app.ui.SectionHeader
import app.ui.icons.cancelIcon
import app.ui.icons.successIcon
import app.util.localizeDigits
import app.util.toPersianDigits

// Indicator drawn only while the selected tab index is inside the known positions.
@Composable
internal fun TabIndicator(positions: List<TabPosition>, tabState: State<TabState>) {
    // Guards the lookup below: with 3 positions and selectedIndex 3, positions[3] would throw, so
    // no indicator is drawn until positions catch up.
    if (tabState.value.selectedIndex < positions.size) {
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(positions[tabState.value.selectedIndex]),
            color = accentColor()
        )
    }
}

@Composable
internal fun AnimatedVisibilityScope.NoticeContent(state: State<NoticeState>) {
    // A null notice still renders the card, with empty text, rather than skipping it.
    MessageCard(state.value.notice ?: "")
}

@Composable
internal fun RowScope.SendReportButtonContent(isSending: State<Boolean>) {
    // While sending, a 16dp spinner and an 8dp gap come before the label, and the label switches
    // to its in-progress text; both read the same State, so they always change together.
    if (isSending.value) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
        Spacer(modifier = Modifier.width(8.dp))
    }
    Text(
        text = if (isSending.value) "در حال ارسال…" else "ارسال گزارش",
        fontWeight = FontWeight.Bold
    )
}

@Composable
internal fun LazyItemScope.DownloadHistoryHeader(history: State<List<*>>) {
    // Only the list size is used, so the element type is left as a star projection and any list
    // fits.
    SectionHeader("تاریخچه\u200cی دانلود (سرور)", history.value.size)
}

// Decoration box of the episode search field: placeholder while the query is empty.
@Composable
internal fun SearchFieldDecoration(query: State<String>, innerTextField: @Composable () -> Unit) {
    // CenterEnd puts both the placeholder and the field at the end edge, matching the
    // placeholder's right-aligned text.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        // Only an exactly empty query shows the placeholder; a query of spaces hides it.
        if (query.value.isEmpty()) {
            Text(
                text = "جستجوی قسمت (مثلاً ${localizeDigits("1151")})...",
                color = Color(0x66FFFFFF),
                textAlign = TextAlign.Right,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Called in every case and after the placeholder, so the editable text is always present
        // and drawn on top of the placeholder within the Box.
        innerTextField()
    }
}

@Composable
internal fun RowScope.ConnectBotButtonContent(isLoading: State<Boolean>) {
    // Loading replaces the label entirely, so the button shows either the 18dp spinner or the
    // text, never both.
    if (isLoading.value) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White)
    } else {
        Text(text = "دریافت لینک و اتصال به ربات")
    }
}

@Composable
internal fun RowScope.DisconnectButtonContent(isDisconnecting: State<Boolean>) {
    Text(text = if (isDisconnecting.value) "در حال قطع اتصال..." else "قطع اتصال از تلگرام")
}

@Composable
internal fun ColumnScope.ConnectionCodeCardContent(connectionCode: State<String>) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(
            text = "کد اتصال شما:",
            color = mutedTextColor(),
            style = MaterialTheme.typography.labelMedium
        )
        // Wraps only the code text, so the user can select and copy it while the label above stays
        // unselectable.
        SelectionContainer {
            Text(text = connectionCode.value, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
internal fun LazyGridItemScope.ResultCountLabel(state: State<SearchState>) {
    // The count is turned into a string, passed through toPersianDigits, then the suffix is
    // appended.
    Text(
        text = toPersianDigits(state.value.totalResults.toString()) + " نتیجه کامل",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        color = mutedTextColor(),
        style = MaterialTheme.typography.labelLarge
    )
}

@Composable
internal fun RowScope.SendMessageCard(state: State<Boolean>) {
    // True shows a 20dp spinner in place of the label; false shows the label.
    if (state.value) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text(text = "ارسال پیام")
    }
}

@Composable
internal fun RowScope.UnsubscribeButtonContent(state: State<ScheduleUiState>) {
    // Both branches put an 18dp-or-smaller leading element and an 8dp gap before the label, so the
    // label moves little when switching; the spinner shares ErrorColor with the icon.
    if (state.value.isCancelling) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), color = ErrorColor, strokeWidth = 2.dp)
        Spacer(modifier = Modifier.width(8.dp))
    } else {
        Icon(
            imageVector = cancelIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = ErrorColor
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
    Text(text = "لغو اشتراک")
}

@Composable
internal fun AnimatedVisibilityScope.FetchingWeeklyCard(state: State<ScheduleUiState>) {
    Column {
        // The 10dp top gap sits inside the content, so it appears and disappears together with the
        // card.
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (state.value.isError) ErrorColor.copy(alpha = 0.1f) else OutlineColor.copy(alpha = 0.1f)
                )
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = if (state.value.isError) cancelIcon() else successIcon(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = if (state.value.isError) ErrorColor else OutlineColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = state.value.weeklyText,
                color = if (state.value.isError) ErrorColor else OutlineColor,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
            )
        }
    }
}
