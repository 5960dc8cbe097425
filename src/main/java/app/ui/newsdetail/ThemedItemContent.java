/*
 * Captures four actions, two flags and two integers. When invoked with a Composer, it forwards
 * them to k0_2.q in a single call.
 */
package app.ui.newsdetail;

import androidx.datastore.preferences.protobuf.k0_2;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedItemContent implements Function2 {
    public final Function0 firstAction;

    public final boolean firstFlag;

    public final Function0 secondAction;

    /**
     * Sent on with bit 0 set, so 2 becomes 3; defaults is passed unchanged.
     */
    public final int changed;

    public final int defaults;

    public final boolean secondFlag;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public ThemedItemContent(final Function0 firstAction, final boolean firstFlag, final Function0 secondAction, final boolean secondFlag, final Function0 thirdAction, final Function0 fourthAction, final int changed, final int defaults) {
        this.firstAction = firstAction;
        this.firstFlag = firstFlag;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object c, final Object o2) {
        ((Integer) o2).intValue();

        // The second argument is only unboxed as an Integer, and a non-Integer throws
        // ClassCastException. The arguments keep constructor order, with the Composer cast from
        // the first argument.
        k0_2.q(this.firstAction, this.firstFlag, this.secondAction, this.secondFlag, this.thirdAction, this.fourthAction, (Composer) c, e_2.d0(this.changed | 0x1), this.defaults);

        return Unit.INSTANCE;
    }
}
