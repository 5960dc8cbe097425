/*
 * Writes into a snapshot map the negation of a captured flag under a captured number; with
 * $visible true it stores false for that key.
 */
package app.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapPutAction implements Function0<Unit> {
    public final androidx.compose.runtime.snapshots.SnapshotStateMap<Object, Object> $map;
    public final int $number;
    public final boolean $visible;

    public MapPutAction(androidx.compose.runtime.snapshots.SnapshotStateMap<Object, Object> map, int i, boolean z) {
        this.$map = map;
        this.$number = i;
        this.$visible = z;
    }

    @Override
    public final Unit invoke() {
        // The value comes from $visible fixed at construction, not from the map, so repeated
        // invokes write the same value instead of toggling; $number is boxed to an Integer key.
        this.$map.put(this.$number, Boolean.valueOf(!this.$visible));
        return Unit.INSTANCE;
    }
}
