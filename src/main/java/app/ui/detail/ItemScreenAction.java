/*
 * Stores the ten arguments of a comment section and replays them through
 * AdminScreensKt.CommentSection whenever it is invoked with a Composer, returning Unit. Values are
 * only captured and forwarded, never validated, so a null items list or title reaches
 * CommentSection as given. The second invoke argument is ignored, and the stored changedFlags gets
 * bit 1 set and passes through d0 before the call.
 */
package app.ui.detail;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ItemScreenAction implements Function2 {
    public final String title;
    public final List items;
    /**
     * count is kept apart from items and forwarded as is; nothing here ties it to items.size().
     */
    public final int count;
    public final boolean isCollapsed;
    public final String subtitle;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function3 onClick;
    public final Function0 onCollapseToggle;
    public final Function2 onReply;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final int changedFlags;

    public ItemScreenAction(String title, List items, int count, boolean isCollapsed, String subtitle, boolean isSelected, kotlin.jvm.functions.Function3 onClick, Function0 onCollapseToggle, Function2 onReply, kotlin.jvm.functions.Function1 onTextChange, int changedFlags) {
        this.title = title;
        this.items = items;
        this.count = count;
        this.isCollapsed = isCollapsed;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onCollapseToggle = onCollapseToggle;
        this.onReply = onReply;
        this.onTextChange = onTextChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The changedFlags field is final and never written, so each invoke starts from the same
        // captured value with bit 1 added.
        int updatedFlags = T.e_2.d0(this.changedFlags | 1);
        AdminScreensKt.CommentSection(title, items, count, isCollapsed, subtitle, isSelected, onClick, onCollapseToggle, onReply, onTextChange, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
