/*
 * Compose UI for the header of a news detail screen. NewsDetailHeader lays out the title and then
 * a FlowRow, and it calls NewsDetailContent inside that row's scope. NewsDetailContent emits the
 * row's items: an optional date chip, a reading-time item, optional view-count and author items, a
 * flexible spacer, and a pair of text-size buttons. Numbers and dates are passed through
 * toPersianText before display. The text size is only passed through to the click actions, which
 * are built from it and the indices 0 and 1. Because the items flow, they wrap onto new lines when
 * the width runs out.
 */
package app.ui.newsdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.images.InfoChip
import app.images.toPersianText
import app.theme.ChipBackground
import app.theme.ChipContent
import com.callaro.app.data.model.NewsDetail
import T.*
import S0.o
import P.o
import P.e

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.NewsDetailContent(
    detail: NewsDetail,
    minutes: Int,
    textSize: T.d0_2
) {
    // The date comes from the nested item, while the view count and author are read from the
    // detail itself.
    val item = detail.item

    // A blank date gives no chip at all, rather than an empty chip.
    if (!item.date.isBlank()) {
        InfoChip(
            item.date.toPersianText(),
            containerColor = ChipBackground,
            contentColor = ChipContent
        )
    }

    // The reading-time item is always shown, even when minutes is 0, with the number converted and
    // a fixed suffix appended.
    MetaItem(
        E5.m_2.z(),
        minutes.toString().toPersianText() + " \u062f\u0642\u06cc\u0642\u0647 \u0645\u0637\u0627\u0644\u0639\u0647"
    )

    // The view count and author items are skipped when their strings are blank.
    if (!detail.views.isBlank()) {
        MetaItem(w0.c_2.C(), detail.views.toPersianText() + " \u0628\u0627\u0632\u062f\u06cc\u062f")
    }

    if (!detail.author.isBlank()) {
        MetaItem(E5.m_2.x(), detail.author)
    }

    // The weighted spacer takes up the rest of its line, which pushes the button row to the end of
    // that line of the flow.
    Spacer(Modifier.weight(1f, fill = true))

    // Buttons that decrease (A-) and increase (A+) the text size.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The action is remembered with textSize as its key, so a new action is built only when
        // textSize changes; otherwise the same instance is reused across recompositions.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(ChipBackground)
                .clickable(onClick = remember(textSize) { TextSizeAction(textSize, 0) })
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = "A-",
                color = ChipContent,
                fontWeight = FontWeight.o,
                style = MaterialTheme.typography.o
            )
        }
        // Identical to the A- box except for index 1, which the existing comment describes as
        // increasing the size.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(ChipBackground)
                .clickable(onClick = remember(textSize) { TextSizeAction(textSize, 1) })
                .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = "A+",
                color = ChipContent,
                fontWeight = FontWeight.o,
                style = MaterialTheme.typography.o
            )
        }
    }
}

/**
 * Entry point for the header: NewsDetailContent is an extension on FlowRowScope, so it can only be
 * called from inside the FlowRow below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NewsDetailHeader(detail: NewsDetail, minutes: Int, textSize: T.d0_2) {
    val item = detail.item

    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = item.title,
            color = MaterialTheme.colorScheme.o,
            style = MaterialTheme.typography.e
        )
        Spacer(Modifier.height(10.dp))
        // The horizontal spacing separates items on a line, and the vertical spacing separates
        // wrapped lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            NewsDetailContent(detail, minutes, textSize)
        }
    }
}
