/*
 * Draws two detail-page cards for callers that pass the composer and changed flags by hand. Each
 * public function runs its composable body through invokeComposable with the given composer. The
 * rating card builds its summary from the AnimeRating average and count in Persian digits and maps
 * the user's own score onto two chips. The stat cell wraps a section body from AnimeDetailSections
 * in a card.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ThumbDown
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.animedetail.AnimeDetailSections
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import com.callaro.app.data.model.AnimeRating
import fwd.invokeComposable

/** The detail page's cards called in compiled form (explicit composer and changed flags). */
object AnimeTopBar {
    /**
     * The rating card: the users' average and vote count, and like / dislike, the user's own choice
     * selected (like = a rating of 8 or more, dislike = 1 or 2). Both are off while [busy].
     */
    @JvmStatic
    fun RatingCard(
        rating: AnimeRating, busy: Boolean, message: String, loggedIn: Boolean,
        onLike: () -> Unit, onDislike: () -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable(composer) { RatingCardContent(rating, busy, message, loggedIn, onLike, onDislike) }

    /**
     * One cell of the stats grid: a card holding the first commit's icon, value and label body
     * (app.ui.animedetail.AnimeDetailSections kind 7: label as detail, icon as extra, value as callback).
     */
    @JvmStatic
    fun StatItem(icon: ImageVector, value: String, label: String, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // Kind 7 selects the section body that lays out the label, icon and value; the card's
            // column scope and the current composer are handed on with 0 as the changed flags.
            Card(modifier) { AnimeDetailSections(label, icon, value, 7).c(this, currentComposer, 0) }
        }
}

/**
 * Like is selected for a score of 8 or more and dislike for 1 or 2, so a score of 0 or of 3 to 7
 * selects neither chip.
 */
@Composable
private fun RatingCardContent(
    rating: AnimeRating, busy: Boolean, message: String, loggedIn: Boolean, onLike: () -> Unit, onDislike: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("امتیاز کاربران", style = MaterialTheme.typography.titleSmall)
            // With no votes, a placeholder line is shown instead of an average of 0.0.
            Text(
                if (rating.count > 0) {
                    // Locale.US keeps the decimal separator a dot before the digits are converted;
                    // an average of 7.46 becomes "7.5" and then its Persian form, followed by the
                    // vote count.
                    TextUtils2.toPersianDigits("%.1f".format(java.util.Locale.US, rating.average)) + " از ۱۰ — " +
                        TextUtils2.toPersianDigits(rating.count.toString()) + " رأی"
                } else "هنوز رأیی ثبت نشده",
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The chips only call back; their selection comes from rating.myRating, so it
                // changes only when the caller passes a new rating.
                FilterChip(
                    selected = rating.myRating >= 8, onClick = onLike, enabled = !busy,
                    label = { Text("پسندیدم") }, leadingIcon = { Icon(Icons.Rounded.ThumbUp, null, Modifier.size(18.dp)) },
                )
                FilterChip(
                    selected = rating.myRating in 1..2, onClick = onDislike, enabled = !busy,
                    label = { Text("نپسندیدم") }, leadingIcon = { Icon(Icons.Rounded.ThumbDown, null, Modifier.size(18.dp)) },
                )
            }
            // Logged-out users still get enabled chips, and only this hint is added.
            if (!loggedIn) Text("برای امتیاز دادن وارد حساب شوید", style = MaterialTheme.typography.labelSmall)
            // A blank message adds no line.
            if (message.isNotBlank()) Text(message, style = MaterialTheme.typography.labelSmall)
        }
    }
}
