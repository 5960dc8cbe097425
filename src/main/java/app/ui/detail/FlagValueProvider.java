/*
 * Zero-argument function that, on each call, passes its fixed boolean and T.U_2.m to T.e_2.Q and
 * returns that result.
 */
package app.ui.detail;

import kotlin.jvm.functions.Function0;

public final class FlagValueProvider implements Function0 {
    public final boolean flag;

    public FlagValueProvider(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return T.e_2.Q(flag, T.U_2.m);
    }
}
