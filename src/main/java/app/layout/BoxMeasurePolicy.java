/*
 * Stacks all children in one box. Each child is measured with the incoming constraints. The box
 * takes the largest h and the largest i among the results, and g0 receives that size with a W_2
 * built from the measured list. The size is also stored in the shared OffsetHolder: on passes
 * where scope.F() is true always, on other passes only until such a pass has run. Each intrinsic
 * method returns the maximum of one child query, or 0 with no children.
 */
package app.layout;

import androidx.compose.ui.layout.MeasurePolicy;
import C0.S_2;
import C0.W_2;

import androidx.datastore.preferences.protobuf.k0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {

    /**
     * Set by the first pass where scope.F() is true and never cleared, after which passes with F()
     * false stop writing the offset.
     */
    public boolean initialized;
    public final OffsetHolder offset;

    public BoxMeasurePolicy(OffsetHolder offset) {
        this.offset = offset;
    }

    /**
     * Largest Q(i) over all children, or 0 for an empty list; children reporting 10, 40 and 25
     * give 40.
     */
    @Override
    public final int a(C0.o_2 o, List list, int i) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer valueOf = Integer.valueOf(((C0.G_2) it.next()).Q(i));
            while (it.hasNext()) {
                Integer valueOf2 = Integer.valueOf(((C0.G_2) it.next()).Q(i));
                if (valueOf.compareTo(valueOf2) < 0) {
                    valueOf = valueOf2;
                }
            }
            return valueOf.intValue();
        }
        return 0;
    }

    @Override
    public final C0.I_2 b(C0.J_2 scope, List list, long constraints) {
        List list2 = list;
        // Each child is measured exactly once, in list order, with the same constraints, before
        // any size is computed.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i4 = 0; i4 < size; i4 += 1) {
            arrayList.add(((C0.G_2) list2.get(i4)).c(constraints));
        }
        // The size is the largest width and the largest height among the placed children
        int maxWidth = 0;
        // With no children both maxima stay 0, giving a box of 0 by 0.
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            // Seeds from the first child, then keeps the larger value; h values 30, 80 and 50 give
            // 80.
            maxWidth = ((S_2) it.next()).h;
            while (it.hasNext()) {
                int width = ((S_2) it.next()).h;
                if (maxWidth < width) {
                    maxWidth = width;
                }
            }
        }
        int maxHeight = 0;
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            maxHeight = ((S_2) it2.next()).i;
            while (it2.hasNext()) {
                int height = ((S_2) it2.next()).i;
                if (maxHeight < height) {
                    maxHeight = height;
                }
            }
        }
        boolean lookingAhead = scope.F();
        OffsetHolder holder = this.offset;
        // If every pass has F() false, initialized stays false and each pass writes the size.
        // After one pass with F() true, later passes with F() false leave the stored value alone.
        if (lookingAhead) {
            this.initialized = true;
            // Both maxima are packed into one long by k0_2.g and wrapped in Z0.j before being
            // stored.
            holder.offsetState.setValue(new Z0.j(k0_2.g(maxWidth, maxHeight)));
        } else {
            if (!this.initialized) {
                holder.offsetState.setValue(new Z0.j(k0_2.g(maxWidth, maxHeight)));
            }
        }
        // Children are not measured again here; the list measured above goes into W_2 with 9.
        return scope.g0(maxWidth, maxHeight, G4.w_2.h, new W_2(9, arrayList));
    }

    /**
     * Same maximum pattern as a, using e0(i) on each child.
     */
    @Override
    public final int c(C0.o_2 o, List list, int i) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer valueOf = Integer.valueOf(((C0.G_2) it.next()).e0(i));
            while (it.hasNext()) {
                Integer valueOf2 = Integer.valueOf(((C0.G_2) it.next()).e0(i));
                if (valueOf.compareTo(valueOf2) < 0) {
                    valueOf = valueOf2;
                }
            }
            return valueOf.intValue();
        }
        return 0;
    }

    /**
     * Same maximum pattern as a, using c0(i) on each child.
     */
    @Override
    public final int d(C0.o_2 o, List list, int i) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer valueOf = Integer.valueOf(((C0.G_2) it.next()).c0(i));
            while (it.hasNext()) {
                Integer valueOf2 = Integer.valueOf(((C0.G_2) it.next()).c0(i));
                if (valueOf.compareTo(valueOf2) < 0) {
                    valueOf = valueOf2;
                }
            }
            return valueOf.intValue();
        }
        return 0;
    }

    /**
     * Same maximum pattern as a, using d(i) on each child.
     */
    @Override
    public final int e(C0.o_2 o, List list, int i) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer valueOf = Integer.valueOf(((C0.G_2) it.next()).d(i));
            while (it.hasNext()) {
                Integer valueOf2 = Integer.valueOf(((C0.G_2) it.next()).d(i));
                if (valueOf.compareTo(valueOf2) < 0) {
                    valueOf = valueOf2;
                }
            }
            return valueOf.intValue();
        }
        return 0;
    }
}
