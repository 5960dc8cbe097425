/*
 * Zero-argument function that, on each call, reads the comment's spoiler flag, negates it, and
 * returns T.e_2.Q applied to that negated value and T.U_2.m.
 */
package app.ui.detail;

import com.callaro.app.data.model.CommentItem;

import kotlin.jvm.functions.Function0;

public final class SpoilerVisibilityProvider implements Function0 {
    public final int kind;
    public final CommentItem item;

    /**
     * getSpoiler is called in invoke rather than here, so each result reflects the item's spoiler
     * flag at the time of the call.
     */
    public SpoilerVisibilityProvider(CommentItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return T.e_2.Q(!item.getSpoiler(), T.U_2.m);
            default:
                return T.e_2.Q(!item.getSpoiler(), T.U_2.m);
        }
    }
}
