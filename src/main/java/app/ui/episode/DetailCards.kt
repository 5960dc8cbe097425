// One class for Java callers (the restart lambdas name AdminScreensKt): the three files of the detail cards.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import com.callaro.app.data.model.AnimeDemandInfo
import com.callaro.app.data.model.AnimeDetail
import components.NetworkImage

// Cards of the detail list that its items (AnimeSectionItem, DemandInfoItem) call by these names.

/** A section title with an optional subtitle under it. */
@Composable
fun showSectionHeader(title: String, modifier: Modifier = Modifier, subtitle: String? = null) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** The similar titles as poster cards of a row; a tap opens the title (id, slug). */
fun LazyListScope.similarAnimeItems(detail: AnimeDetail, onAnimeClick: (Int, String) -> Unit, isWide: Boolean) {
    items(detail.similar, key = { it.id }) { item ->
        Column(Modifier.width(if (isWide) 140.dp else 110.dp).clickable { onAnimeClick(item.id, item.slug) }) {
            NetworkImage(item.poster, item.titleFa, Modifier.fillMaxWidth().height(if (isWide) 200.dp else 156.dp), RoundedCornerShape(12.dp))
            Text(item.titleFa, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** The broadcast time of a weekly title. */
@Composable
fun BroadcastScheduleCard(text: String, isWide: Boolean, modifier: Modifier?) {
    Card((modifier ?: Modifier).fillMaxWidth().padding(horizontal = if (isWide) 32.dp else 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(14.dp)) {
            Text("زمان پخش", style = MaterialTheme.typography.titleSmall)
            Text(TextUtils2.toPersianDigits(text), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The card of a title with no episodes yet: the votes asking for it, a vote button (once per
 * user), a subtitle request, or a login button for a signed-out user.
 */
@Composable
fun DemandCard(
    isPremium: Boolean, loggedIn: Boolean, demand: AnimeDemandInfo?, busy: Boolean,
    onVote: () -> Unit, onRequest: () -> Unit, onLogin: () -> Unit, isWide: Boolean, modifier: Modifier?,
) {
    Card((modifier ?: Modifier).fillMaxWidth().padding(horizontal = if (isWide) 32.dp else 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("هنوز قسمتی منتشر نشده است", style = MaterialTheme.typography.titleSmall)
            Text(
                TextUtils2.toPersianDigits((demand?.votes ?: 0).toString()) + " رأی برای پخش · " +
                    TextUtils2.toPersianDigits((demand?.requests ?: 0).toString()) + " درخواست",
                style = MaterialTheme.typography.bodySmall,
            )
            if (!loggedIn) {
                Button(onClick = onLogin) { Text("برای درخواست وارد شوید") }
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onVote, enabled = !busy && demand?.hasVoted != true && demand?.canVote != false) {
                        Text(if (demand?.hasVoted == true) "رأی داده‌اید" else "رأی به پخش")
                    }
                    OutlinedButton(onClick = onRequest, enabled = !busy) { Text("درخواست زیرنویس") }
                }
            }
        }
    }
}

/** The rating card (components.AnimeTopBar.RatingCard) under the name the Java restart lambda RatingScreenAction calls. */
@Composable
fun RatingSection(
    rating: com.callaro.app.data.model.AnimeRating, busy: Boolean, message: String, loggedIn: Boolean,
    onLike: () -> Unit, onDislike: () -> Unit,
) = components.AnimeTopBar.RatingCard(rating, busy, message, loggedIn, onLike, onDislike, androidx.compose.runtime.currentComposer, 0)

/** The comments (sections.CommentsSection) under the name the Java restart lambda ItemScreenAction calls. */
@Composable
fun CommentSection(
    title: String, comments: List<com.callaro.app.data.model.CommentItem>, commentCount: Int, loggedIn: Boolean,
    username: String?, shown: Boolean, onSubmit: Function3<*, *, *, *>, onLogin: () -> Unit,
    onReact: Function2<*, *, *>, onDelete: Function1<*, *>,
) = sections.CommentsSection(title, comments, commentCount, loggedIn, username, shown, onSubmit, onLogin, onReact, onDelete)
