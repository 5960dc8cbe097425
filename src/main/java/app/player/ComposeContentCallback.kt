/*
 * Renders one of several small Compose pieces, chosen by a branch number fixed at construction.
 * The pieces are a timer icon, a badge icon, a snackbar host, a locked-qualities notice row, a
 * download or option title, and an order heading. The single `content` value is cast to whatever
 * the chosen branch needs. The caller must therefore pair each branch number with an object of the
 * matching type, or the cast throws during composition.
 */
package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.auth.OptionItem
import app.download.DownloadItem
import app.theme.ActiveIconColor
import app.theme.BadgeIconColor
import app.theme.HighlightColor
import app.theme.HintTextColor
import com.callaro.app.data.model.EpisodeMedia
import com.callaro.app.data.model.OrderDetail

class ComposeContentCallback(private val content: Any?, private val branch: Int) {
    @Composable
    fun Render() {
        when (branch) {
            0 -> Icon(
                imageVector = v2.B_2.m(),
                contentDescription = "تایمر خواب",
                modifier = Modifier.size(19.dp),
                tint = if ((content as MutableIntState).intValue > 0) ActiveIconColor else Color.Gray
            )
            1 -> Icon(content as ImageVector, contentDescription = null, tint = BadgeIconColor, modifier = Modifier.size(20.dp))
            2 -> SnackbarHost(content as SnackbarHostState)
            3 -> Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(E5.m_2.v(), contentDescription = null, tint = HighlightColor, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
                // Weight 1 makes the text column take all width left in the row, which keeps the
                // trailing icon pinned to the row's end edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "کیفیت\u200cهای ویژه: " + (content as EpisodeMedia).lockedQualities.joinToString("، "),
                        color = HighlightColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        "برای باز کردن این کیفیت\u200cها اشتراک ویژه تهیه کنید (لمس کنید)",
                        color = HintTextColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // The trailing icon sits after the weighted column, so long text wraps rather than
                // pushing it out of the row.
                Icon(R3.a_2.n(), contentDescription = null, tint = HighlightColor, modifier = Modifier.size(16.dp))
            }
            4 -> Text((content as DownloadItem).title)
            5 -> Text((content as OptionItem).label)
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(E2.f_2.x(), contentDescription = null, tint = HighlightColor)
                // Horizontal padding of 4.dp on both sides of an empty spacer gives an 8.dp gap
                // between icon and title.
                Spacer(Modifier.padding(horizontal = 4.dp))
                Text(
                    (content as OrderDetail?)?.let { "فاکتور #${it.id}" } ?: "جزئیات سفارش",
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}
