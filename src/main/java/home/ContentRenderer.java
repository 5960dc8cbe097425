/*
 * Recomposition callback that calls one of two AppUtils composables again with the items list and
 * callback captured at construction. Kind 0 calls ShowTabIndicatorList, and any other kind calls
 * ShowGuideSection.
 */
package home;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.material.AppUtils;
import kotlin.Unit;

import java.util.List;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 callback;
    public final int changedFlags;

    public ContentRenderer(List items, Function1 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int kind = this.kind;
        // The second argument must be an Integer. It is unboxed and then ignored, and only the
        // stored changedFlags reach the callee.
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                // changedFlags | 1 sets the low bit before T.e_2.d0, so 6 becomes 7 and 7 stays 7.
                int ocalStudioSelection = T.e_2.d0(changedFlags | 1);
                AppUtils.ShowTabIndicatorList(this.items, this.callback, composer2, ocalStudioSelection);
                return Unit.INSTANCE;

            default:
                int ocalStudioSelection2 = T.e_2.d0(changedFlags | 1);
                AppUtils.ShowGuideSection(this.items, this.callback, composer2, ocalStudioSelection2);
                return Unit.INSTANCE;
        }
    }
}
