/*
 * Captures a list, three flags, two strings, two actions, two callbacks and an int. When invoked
 * with a Composer, it forwards all of them to k0_2.j in one call, so the same call can be repeated
 * with identical inputs.
 */
package app.ui.newsdetail;

import androidx.datastore.preferences.protobuf.k0_2;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SettingsContent implements Function2 {
    public final boolean secondFlag;
    public final String secondText;
    public final boolean thirdFlag;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 secondAction;
    /**
     * Passed on with bit 0 forced on: 4 becomes 5, while 5 stays 5.
     */
    public final int changed;
    public final List items;
    public final String firstText;
    public final boolean firstFlag;

    /**
     * Field declaration order differs from parameter order; the forwarding call below follows
     * parameter order.
     */
    public SettingsContent(final List items, final boolean firstFlag, final String firstText, final boolean secondFlag, final boolean thirdFlag, final String secondText, final Function0 firstAction, final Function1 firstCallback, final Function1 secondCallback, final Function0 secondAction, final int changed) {
        this.items = items;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, final Object o2) {
        ((Integer) o2).intValue();

        // The second argument is only cast to Integer, so any other type throws
        // ClassCastException, and its value is never used. The Composer comes from the first
        // argument.
        k0_2.j(this.items, this.firstFlag, this.firstText, this.secondFlag, this.thirdFlag, this.secondText, this.firstAction, this.firstCallback, this.secondCallback, this.secondAction, (Composer) c, e_2.d0(this.changed | 0x1));

        return Unit.INSTANCE;
    }
}
