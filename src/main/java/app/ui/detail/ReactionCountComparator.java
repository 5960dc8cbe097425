/*
 * Orders CommentItems by the total count across each item's reactions, summing both items and
 * handing the two totals to w0.c_2.n with the second item's total first.
 */
package app.ui.detail;

import com.callaro.app.data.model.CommentItem;
import com.callaro.app.data.model.Reaction;

import java.util.Comparator;
import java.util.Iterator;

public final class ReactionCountComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        int countSum;
        // The second argument is summed first; an item with no reactions totals 0, and reactions
        // with counts 3 and 4 total 7.
        CommentItem item = (CommentItem) t2;
        Iterator<Reaction> iterator = item.getReactions().iterator();
        countSum = 0;
        while (iterator.hasNext()) {
            countSum += iterator.next().getCount();
        }
        Integer valueOf = Integer.valueOf(countSum);
        int countSum3 = 0;
        Iterator<Reaction> iterator3 = ((CommentItem) t).getReactions().iterator();
        while (iterator3.hasNext()) {
            countSum3 += iterator3.next().getCount();
        }
        // Descending order by total reaction count.
        return w0.c_2.n(valueOf, Integer.valueOf(countSum3));
    }
}
