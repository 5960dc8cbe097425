/*
 * Lays out three status rows, for watching, completed and planned counts, inside a vertically
 * padded column. Each row gets its label, count and colour, plus a StatusCountClick built from
 * onCountClick with a distinct integer. The click handlers are remembered and rebuilt only when
 * onCountClick changes. The last row also passes true.
 */
package app.media

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ShowStatusLine
import app.theme.AppColors as ColorScheme

/**
 * Holds only the three counts and the single click callback shared by all rows.
 */
class TelegramStatusCardContent(
    val watchingCount: Int,
    val onCountClick: (Any?) -> Unit,
    val completedCount: Int,
    val plannedCount: Int
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.padding(vertical = 6.dp)) {
            ShowStatusLine(
                "در حال تماشا",
                watchingCount,
                ColorScheme.surfaceContainer,
                remember(onCountClick) { StatusCountClick(7, onCountClick) }
            )
            ShowStatusLine(
                "تکمیل شده",
                completedCount,
                ColorScheme.success,
                remember(onCountClick) { StatusCountClick(8, onCountClick) }
            )
            ShowStatusLine(
                "برنامه\u200cریزی",
                plannedCount,
                ColorScheme.info,
                remember(onCountClick) { StatusCountClick(9, onCountClick) },
                true
            )
        }
    }
}
