// The detail rows Java's restart lambdas (app.ui.detail) call as compiled composables of AdminScreensKt.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.MediaLink
import fwd.invokeComposable
import medialinks.EpisodeMediaLinkRow

/** One link of the links sheet (LinkStatusAction kind 0): EpisodeMediaLinkRow, as EpisodeMediaSheet draws it. */
@Composable
fun MediaLinkCard(
    link: MediaLink, selected: Boolean, onClick: () -> Unit, onDownload: () -> Unit, onCopy: () -> Unit, onShare: () -> Unit,
) = EpisodeMediaLinkRow(link, selected, onClick, onDownload, onCopy, onShare)

/**
 * One comment of the detail's comments (CommentScreenAction): sections.CommentRow, as
 * CommentsSection draws each comment and reply. Compiled-call form: the composable had a defaulted
 * parameter, so a default mask follows the changed flags.
 */
@Suppress("UNUSED_PARAMETER")
fun renderComment(
    comment: CommentItem, depth: Int, loggedIn: Boolean, canReply: Boolean, username: String?,
    onReact: (Int, String) -> Unit, onDelete: (CommentItem) -> Unit, onReply: (Int, String) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) { sections.CommentRow(comment, depth, loggedIn, canReply, username, onReact, onDelete, onReply) }
