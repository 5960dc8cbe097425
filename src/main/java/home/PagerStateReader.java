/*
 * Derives one value from a LazyListState on each invoke, with kind choosing which value. Kind 0
 * gives a Boolean, kind 1 gives a Float fraction of progress through the list, and any other kind
 * gives the Integer index of a visible item.
 */
package home;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PagerStateReader implements Function0 {
    public final LazyListState state;
    public final int kind;

    public PagerStateReader(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                int i = state.getLayoutInfo().getTotalItemsCount();
                // With one item i - 1 would be 0, and with none it would be -1, so 0 is returned
                // before any division.
                if (i <= 1) {
                    return Float.valueOf(0.0f);
                }
                // For example, i = 5 and a first visible index of 2 give 2 / 4 = 0.5 before the 0 to 1 bounds are
                // passed along.
                return Float.valueOf(Y.p_2.v((float) state.getFirstVisibleItemIndex() / (i - 1), 0.0f, 1.0f));
            default:
                LazyListItemInfo pageItem = (LazyListItemInfo) G4.m_2.g0((List) state.getLayoutInfo().getVisibleItemsInfo());
                // A null result from G4.m_2.g0 gives index 0.
                return Integer.valueOf(pageItem != null ? pageItem.getIndex() : 0);
            case 0:
                // True once the first visible index is 3 or more; index 2 gives false.
                return Boolean.valueOf(state.getFirstVisibleItemIndex() > 2);
        }
    }
}
