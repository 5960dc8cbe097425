package app.ui.animedetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.callaro.app.data.model.AnnouncementItem
import fwd.invokeComposable

/**
 * Column contents of AnimeDetailSections (no body of it was in the source; written from its two
 * callers). Kind 0: the continue-watching widget's header (Glance; value is the Context). Kind 11:
 * one announcement card of the site dashboard (value is the AnnouncementItem): its title and body.
 */
class SectionContent(private val value: Any?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            0 -> androidx.glance.text.Text(
                "ادامه تماشا",
                style = TextStyle(color = ColorProvider(UiTokens.TextPrimary), fontSize = 15.sp, fontWeight = FontWeight.Bold),
                maxLines = 1,
            )
            else -> {
                val item = value as AnnouncementItem
                Column(Modifier.padding(12.dp)) {
                    Text(item.title, style = MaterialTheme.typography.titleSmall)
                    if (item.body.isNotBlank()) Text(item.body, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
