/*
 * Holds the six arguments of AdminScreensKt.LabeledTextButton and passes them on, with a Composer
 * and adjusted flags, each time it is invoked as a Function2; the second invoke argument is
 * ignored.
 */
package app.ui.detail;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int $$changed;
    public final String $label;
    public final long $max;
    public final Function0<Unit> $onClick;
    public final long $progress;
    public final ImageVector $store;

    /**
     * j is stored as $progress and j2 as $max; both are long, so swapping them at a call site
     * compiles without error.
     */
    public ComposableInvoker(ImageVector store, String str, long j, long j2, Function0<Unit> function0, int i) {
        this.$store = store;
        this.$label = str;
        this.$progress = j;
        this.$max = j2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of $$changed is set before T.e_2.d0, so stored values 6 and 7 both reach it as 7.
        int i = T.e_2.d0(this.$$changed | 1);
        AdminScreensKt.LabeledTextButton(this.$store, this.$label, this.$progress, this.$max, this.$onClick, composer, i);
        return Unit.INSTANCE;
    }
}
