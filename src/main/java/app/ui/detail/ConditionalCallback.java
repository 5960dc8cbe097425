/*
 * Picks between two callbacks on each invoke: when useFallback is false it runs fallback,
 * otherwise it hands callback a string, the empty string if preferEmpty is set and value if not.
 */
package app.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
    public final Function1<? super String, Unit> callback;
    public final Function0<Unit> fallback;
    public final boolean preferEmpty;
    public final String value;
    public final boolean useFallback;

    public ConditionalCallback(boolean z, Function0<Unit> function0, Function1<? super String, Unit> function1, boolean z2, String str) {
        this.useFallback = z;
        this.fallback = function0;
        this.callback = function1;
        this.preferEmpty = z2;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        String str;
        // With useFallback true, preferEmpty true and value "abc", callback receives ""; with
        // preferEmpty false it receives "abc", and fallback does not run.
        if (!this.useFallback) {
            this.fallback.invoke();
        } else {
            if (this.preferEmpty) {
                str = "";
            } else {
                str = this.value;
            }
            this.callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
