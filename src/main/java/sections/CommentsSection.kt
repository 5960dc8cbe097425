package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import app.ui.detail.ReactionCountComparator
import app.ui.detail.SpoilerVisibilityProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.callaro.app.data.model.CommentItem

/**
 * The comments of the detail page: count, sort (newest as the server sends them, or by reactions),
 * the form (text, spoiler flag, reply target) for a signed-in user or a login button, then each
 * top-level comment with its replies under it. A spoiler stays hidden until tapped. [username] is
 * the signed-in user's name: only their own comments offer delete.
 * [onSubmit] gets (text, reply-to id or null, "spoiler" or null); [onReact] (comment id, emoji)
 * toggles the user's reaction; [onDelete] (comment). An author's name opens their profile through
 * [LocalProfileOpener].
 */
@Composable
fun CommentsSection(
    title: String,
    comments: List<CommentItem>,
    commentCount: Int,
    loggedIn: Boolean,
    username: String?,
    shown: Boolean,
    onSubmit: Function3<*, *, *, *>,
    onLogin: () -> Unit,
    onReact: Function2<*, *, *>,
    onDelete: Function1<*, *>,
) {
    if (!shown) return
    @Suppress("UNCHECKED_CAST") val submit = onSubmit as (String, Int?, String?) -> Unit
    @Suppress("UNCHECKED_CAST") val react = onReact as (Int, String) -> Unit
    @Suppress("UNCHECKED_CAST") val delete = onDelete as (CommentItem) -> Unit
    var byReactions by rememberSaveable { mutableStateOf(false) }
    var text by rememberSaveable { mutableStateOf("") }
    var spoiler by rememberSaveable { mutableStateOf(false) }
    var replyTo by remember { mutableStateOf<CommentItem?>(null) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("نظرات " + title + " (" + TextUtils2.toPersianDigits(commentCount.toString()) + ")", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = !byReactions, onClick = { byReactions = false }, label = { Text("جدیدترین") })
            FilterChip(selected = byReactions, onClick = { byReactions = true }, label = { Text("پربازخوردترین") })
        }
        if (loggedIn) {
            replyTo?.let { target ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("پاسخ به " + target.author, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
                    TextButton(onClick = { replyTo = null }) { Text("لغو") }
                }
            }
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), placeholder = { Text("نظر خود را بنویسید") })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(spoiler, { spoiler = it })
                Text("اسپویل دارد", Modifier.weight(1f).clickable { spoiler = !spoiler })
                Button(onClick = {
                    submit(text.trim(), replyTo?.id, if (spoiler) "spoiler" else null)
                    text = ""; spoiler = false; replyTo = null
                }, enabled = text.isNotBlank()) { Text("ارسال نظر") }
            }
        } else {
            TextButton(onClick = onLogin) { Text("برای نوشتن نظر وارد شوید") }
        }
        val top = comments.filter { it.replyTo == 0 }
        @Suppress("UNCHECKED_CAST")
        val ordered = if (byReactions) top.sortedWith(ReactionCountComparator() as Comparator<CommentItem>) else top
        if (comments.isEmpty()) Text("هنوز نظری ثبت نشده است", style = MaterialTheme.typography.bodySmall)
        for (comment in ordered) {
            CommentRow(comment, 0, loggedIn, loggedIn, username, react, delete) { _, _ -> replyTo = comment }
            for (child in comments.filter { it.replyTo == comment.id }) {
                CommentRow(child, 1, loggedIn, loggedIn, username, react, delete) { _, _ -> replyTo = comment }
            }
            HorizontalDivider()
        }
    }
}

/**
 * One comment, indented by [depth] (a reply is 1): author (opens the profile), body or the spoiler
 * notice, reactions. [loggedIn] lets the user react and delete their own comment ([username] is
 * theirs), [canReply] shows the reply button. [onReact] gets (comment id, emoji), [onDelete] the
 * comment, [onReply] (comment id, author).
 */
@Composable
fun CommentRow(
    comment: CommentItem, depth: Int, loggedIn: Boolean, canReply: Boolean, username: String?,
    onReact: (Int, String) -> Unit, onDelete: (CommentItem) -> Unit, onReply: (Int, String) -> Unit,
) {
    val openProfile = LocalProfileOpener.current
    @Suppress("UNCHECKED_CAST")
    val visible = remember(comment.id) { SpoilerVisibilityProvider(comment, 0).invoke() as MutableState<Boolean> }
    Column(Modifier.fillMaxWidth().padding(start = (24 * depth).dp).padding(vertical = 6.dp)) {
        Text(
            comment.author,
            if (comment.userId > 0) Modifier.clickable { openProfile(comment.userId) } else Modifier,
            style = MaterialTheme.typography.labelLarge,
        )
        if (visible.value) {
            Text(comment.body, style = MaterialTheme.typography.bodyMedium)
        } else {
            Text(
                "این نظر اسپویل دارد؛ برای دیدن لمس کنید",
                Modifier.clickable { visible.value = true },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A signed-in user toggles a shown reaction, or adds a heart where none is shown yet.
            val shown = comment.reactions.filter { it.count > 0 }
            shown.forEach {
                val mine = if (it.reacted) " ✓" else ""
                Text(
                    it.emoji + " " + TextUtils2.toPersianDigits(it.count.toString()) + mine,
                    Modifier.padding(end = 8.dp).clickable(enabled = loggedIn) { onReact(comment.id, it.emoji) },
                )
            }
            if (loggedIn && shown.none { it.emoji == "❤️" }) TextButton(onClick = { onReact(comment.id, "❤️") }) { Text("❤️") }
            if (canReply) TextButton(onClick = { onReply(comment.id, comment.author) }) { Text("پاسخ") }
            if (loggedIn && !username.isNullOrBlank() && username == comment.author) TextButton(onClick = { onDelete(comment) }) { Text("حذف") }
        }
    }
}

/** Opens a user's profile (route profile/{id}); the detail screen provides it, a preview does nothing. */
val LocalProfileOpener = staticCompositionLocalOf<(Int) -> Unit> { {} }
