/*
 * Gives Java two Box entry points. e returns the measure policy for an alignment and a
 * min-constraints flag, which may be a shared cached instance rather than a new one. a emits a Box
 * with no content, sized by its modifier alone.
 */
package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** y.r_2: BoxKt; e = maybeCachedBoxMeasurePolicy (internal, so called from Java), a = Box(modifier). */
public final class r_2 {
    private r_2() {}

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
