/*
 * Wraps one AnimeTopBar.RatingCard call as a three-argument function. It forwards the rating,
 * reply state, admin flag and both callbacks unchanged, and skips the call under the same
 * change-mask test as the other detail items.
 */
package app.ui.detail

import com.callaro.app.data.model.AnimeRating
import components.AnimeTopBar
import T.*

class AnimeRatingItem(
    val rating: AnimeRating,
    val showReplies: Boolean,
    val replyText: String,
    val isAdmin: Boolean,
    val onToggleReplies: () -> Unit,
    val onUpdateReplyText: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as T.q_2
        val changed = (changedArg as Number).toInt()
        // Nothing changed: skip this group.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Every constructor field is passed through as is; the trailing 0 is the only value
            // this class supplies.
            AnimeTopBar.RatingCard(
                rating,
                showReplies,
                replyText,
                isAdmin,
                onToggleReplies,
                onUpdateReplyText,
                composer,
                0
            )
        }
        return Unit
    }
}
