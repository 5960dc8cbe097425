/*
 * Callback that, when enabled, passes the element at a fixed index of a list to a one-argument
 * handler, and does nothing when disabled. For items [a, b, c] and index 1 it calls onItem with b.
 */
package app.player;

import java.util.List;

public final class ListItemAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onItem;
    public final List items;
    public final int index;

    public ListItemAction(boolean enabled, kotlin.jvm.functions.Function1 onItem, List items, int index, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onItem = onItem;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same; an index outside the list makes List.get throw, but only
        // when enabled is true.
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.onItem.invoke(this.items.get(this.index));
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.onItem.invoke(this.items.get(this.index));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
