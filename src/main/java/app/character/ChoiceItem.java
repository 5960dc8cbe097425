/*
 * Reads a LazyGridState's layout info each time it is invoked. Index 0 returns the index of the
 * item that G4.m_2.g0 takes from the visible items, and any other index returns whether that item
 * index is within six of the total count.
 */
package app.character;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.List;

public final class ChoiceItem implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final LazyGridState state;

    public ChoiceItem(LazyGridState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    LazyGridItemInfo firstVisible = (LazyGridItemInfo) G4.m_2.g0((List) this.state.getLayoutInfo().getVisibleItemsInfo());
                    // Falls back to 0 when G4.m_2.g0 returns null.
                    return firstVisible != null ? firstVisible.getIndex() : 0;
                }
            default:
                {
                    // true once the first visible item is within six items of the end of a non-empty list
                    LazyGridState state = this.state;
                    int totalCount = state.getLayoutInfo().getTotalItemsCount();
                    LazyGridItemInfo firstVisible = (LazyGridItemInfo) G4.m_2.g0((List) state.getLayoutInfo().getVisibleItemsInfo());
                    boolean nearEnd = false;
                    int firstIndex = firstVisible != null ? firstVisible.getIndex() : 0;
                    // With a total count of 0 the result stays false, even though firstIndex is
                    // then 0.
                    if (totalCount > 0) {
                        // For example, 20 items with firstIndex 14 gives 14 >= 14, which is true,
                        // while firstIndex 13 gives false. With 4 items the threshold is -2, so
                        // any index passes.
                        totalCount -= 6;
                        if (firstIndex >= totalCount) {
                            nearEnd = true;
                        }
                    }
                    return nearEnd;
                }
        }
    }
}
