/*
 * Returns the current size of the captured list as a boxed Integer each time it is invoked.
 */
package home;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ListSizeProvider implements Function0 {
    public final int kind;
    public final List items;

    public ListSizeProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same value. The size is read at call time, so later changes to
        // the list show up, and a null list throws.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.items.size());

            default:
                return Integer.valueOf(this.items.size());
        }
    }
}
