/*
 * Renders one of two parts of an anime detail screen, chosen by kind. With 0 it draws a padded
 * column holding a fixed section title and a horizontal lazy row whose items come from
 * PlayerCallback, built on the same detail and click handler. With any other value it draws one
 * rounded, clickable chip for each genre string in the detail. The chips go straight into the
 * caller's layout, so the caller's container decides how they wrap or line up.
 */
package app.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.genre.util.GenreTranslator
import com.callaro.app.data.model.AnimeDetail

internal class DetailSectionContent2(
    private val kind: Int,
    private val detail: AnimeDetail,
    private val onGenreClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Column(Modifier.padding(top = 26.dp)) {
                    val title = "شخصیت‌ها"
                    // The title takes the screen's horizontal padding. The row below uses its own
                    // 16 dp content padding, so items can still scroll through that edge space.
                    SectionTitle(title, Modifier.padding(horizontal = ScreenHorizontalPadding))
                    Spacer(Modifier.height(12.dp))
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = PlayerCallback(detail, 11, onGenreClick),
                    )
                }
            }
            else -> {
                for (string in detail.genres) {
                    // Keying by the genre string keeps each chip's composition state with its
                    // genre when the list order changes between recompositions.
                    key(string) {
                        // Clip comes first so the translucent fill and the click ripple stay
                        // inside the 12 dp rounded shape, and padding comes last so it lies inside
                        // the clickable area. The colors are ARGB white at alpha 0x14 (20 of 255,
                        // about 8%) for the fill and at alpha 0x22 (34 of 255, about 13%) for the
                        // border.
                        Row(
                            modifier =
                                Modifier.clip(RoundedCornerShape(12.dp))
                                    .background(Color(0x14FFFFFF))
                                    .border(1.dp, Color(0x22FFFFFF), RoundedCornerShape(12.dp))
                                    .clickable { onGenreClick(string) }
                                    .padding(horizontal = 12.dp, vertical = 7.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon has no content description, so accessibility services read
                            // only the label text.
                            Icon(
                                GenreChipIcon,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = Color(0xFFFDA4AF),
                            )
                            Spacer(Modifier.width(6.dp))
                            // Only the shown label is translated. The click handler above still
                            // receives the raw genre string, so callers match on the untranslated
                            // value.
                            val labelText = GenreTranslator.translateGenre(string)
                            Text(
                                labelText,
                                color = Color(0xFFE2E8F0),
                                style =
                                    MaterialTheme.typography.labelMedium.copy(
                                        fontSize = 11.5.sp,
                                        fontWeight = FontWeight.Medium,
                                    ),
                            )
                        }
                    }
                }
            }
        }
    }
}
