/*
 * Orders several kinds of objects, with the mode chosen at construction deciding both how delegate
 * is cast and how o1 and o2 are read. Mode 0 orders WeeklyItem by a time string for a Region.
 * Modes 1 and 2 order SemanticsNode pairs with tie-breakers, mode 3 orders numbers through a key
 * function, and mode 4 orders map entries by key. Every other mode orders ContinueItem with a
 * recency tie-breaker. A mode paired with the wrong delegate or element type fails with
 * ClassCastException at the first compare.
 */
package app.schedule;

import com.callaro.app.data.model.ContinueItem;
import com.callaro.app.data.model.WeeklyItem;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import nodes.UiNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ItemComparator implements Comparator {
    public final int mode;
    public final Object delegate;

    public ItemComparator(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                // Times are compared as plain strings, so "08:30" sorts before "21:00" and both
                // sort before the "99:99" that a blank time receives. Only zero-padded times
                // follow clock order: "9:00" sorts after "21:00" because '9' is greater than '2'.
                WeeklyItem item = (WeeklyItem) o1;
                Region region = (Region) this.delegate;
                String itemA;
                String firstAirDate;
                // Blank times sort last
                if (region == Region.IRAN) {
                    String iranTime = item.getIranTime();
                    itemA = StringsKt.isBlank(iranTime) ? "99:99" : iranTime;
                } else {
                    String time = item.getTime();
                    itemA = StringsKt.isBlank(time) ? "99:99" : time;
                }
                WeeklyItem second = (WeeklyItem) o2;
                String b;
                if (region == Region.IRAN) {
                    b = second.getIranTime();
                    firstAirDate = StringsKt.isBlank(b) ? "99:99" : b;
                } else {
                    b = second.getTime();
                    firstAirDate = StringsKt.isBlank(b) ? "99:99" : b;
                }

                return ComparisonsKt.compareValues(itemA, firstAirDate);
            case 1:
                // The delegate's ordering decides first. Only a tie falls back to
                // UiNode.COMPARATOR over the layout nodes of the two SemanticsNode objects.
                int n = ((Comparator) this.delegate).compare(o1, o2);
                if (n == 0) {
                    androidx.compose.ui.node.LayoutNode itemA2 = ((SemanticsNode) o1).getLayoutNode$ui_release();
                    androidx.compose.ui.node.LayoutNode b2 = ((SemanticsNode) o2).getLayoutNode$ui_release();
                    n = UiNode.COMPARATOR.compare(itemA2, b2);
                }
                return n;
            case 2:
                // The delegate must itself be an ItemComparator. When it ties, the result falls
                // back to ascending semantics id, so ids 4 and 9 give a negative result.
                int n2 = ((ItemComparator) this.delegate).compare(o1, o2);
                int n3;
                if (n2 == 0) {
                    n3 = ComparisonsKt.compareValues(((SemanticsNode) o1).getId(), ((SemanticsNode) o2).getId());
                } else {
                    n3 = n2;
                }
                return n3;
            case 3:
                // Mode 3: numbers are ordered by the key the selector (a compareBy key function) gives them, not by their
                // own value.
                long longValue = ((Number) o1).longValue();

                // Both numbers are widened to long before the selector runs, so an Integer 5 and a
                // Long 5 receive the same key.
                Function1<Long, Comparable> formatter = (Function1<Long, Comparable>) this.delegate;
                return ComparisonsKt.compareValues(formatter.invoke(longValue), formatter.invoke(((Number) o2).longValue()));

            case 4:
                Map.Entry entry1 = (Map.Entry) o1;
                Map.Entry entry2 = (Map.Entry) o2;
                // A null entry fails here with NullPointerException before any key is read. Entry
                // values play no part in the order.
                Objects.requireNonNull(entry1);
                Objects.requireNonNull(entry2);
                Object itemA4 = entry1.getKey();
                Object b4 = entry2.getKey();
                return ((Comparator) this.delegate).compare(itemA4, b4);
            default:
                // The delegate decides first. On a tie, the item with the larger lastWatchedAt
                // goes first because o2's value is passed first: 200 against 100 becomes
                // compareValues(100, 200), which is negative.
                int compare = ((Comparator) this.delegate).compare(o1, o2);
                if (compare == 0) {
                    return ComparisonsKt.compareValues(((ContinueItem) o2).getLastWatchedAt(), ((ContinueItem) o1).getLastWatchedAt());
                } else {
                    return compare;
                }
        }
    }

    /**
     * Shortcut for mode 1, where the comparator is the primary ordering for SemanticsNode pairs.
     */
    public ItemComparator(final Comparator comparator) {
        mode = 1;
        this.delegate = comparator;
    }
}
