/*
 * Holds every argument of one comment-rendering call so that, when invoked with a Composer, it can
 * call AdminScreensKt.renderComment again with the same values. Before the call, the stored
 * changedFlags gets bit 1 set and is passed through T.e_2.d0, while defaultFlags is forwarded
 * untouched. The second invoke argument is ignored, and the result is always Unit.
 */
package app.ui.detail;

import com.callaro.app.data.model.CommentItem;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentScreenAction implements Function2 {
    public final CommentItem comment;
    public final int depth;
    public final boolean highlighted;
    public final boolean replying;
    public final String editing;
    public final Function2 showReplyInput;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final Function2 onReply;
    /**
     * changedFlags and defaultFlags stay separate words; only changedFlags is altered in invoke,
     * and defaultFlags reaches renderComment exactly as captured.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CommentScreenAction(CommentItem comment, int depth, boolean highlighted, boolean replying, String editing, Function2 showReplyInput, kotlin.jvm.functions.Function1 onEdit, Function2 onReply, int changedFlags, int defaultFlags) {
        this.comment = comment;
        this.depth = depth;
        this.highlighted = highlighted;
        this.replying = replying;
        this.editing = editing;
        this.showReplyInput = showReplyInput;
        this.onEdit = onEdit;
        this.onReply = onReply;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The OR happens here rather than in the constructor, so the stored field keeps its
        // captured value and every invoke starts from it; for example 0b100 becomes 0b101 before
        // d0.
        int updatedFlags = T.e_2.d0(this.changedFlags | 1);
        AdminScreensKt.renderComment(comment, depth, highlighted, replying, editing, showReplyInput, onEdit, onReply, currentComposer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
