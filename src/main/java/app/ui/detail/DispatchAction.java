/*
 * Runs one of two actions on invoke, chosen by kind: kind 1 passes $text to $onResult, and every
 * other value hands $this_launch, two nulls, a new LoadPageSuspendLambda for $store and $index,
 * and 3 to e5.D_2.v.
 */
package app.ui.detail;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchAction implements Function0 {
    public final int $index;
    public final Function1<? super String, Unit> $onResult;
    public final int kind;
    public final String $text;
    public final CoroutineScope $this_launch;
    public final LazyListState $store;

    /**
     * Only the fields of the chosen branch are read: kind 1 ignores the scope, list state and
     * index, and other kinds ignore the callback and text.
     */
    public DispatchAction(int i, Function1<? super String, Unit> function1, String str, CoroutineScope coroutineScope, LazyListState store, int i2) {
        this.kind = i;
        this.$onResult = function1;
        this.$text = str;
        this.$this_launch = coroutineScope;
        this.$store = store;
        this.$index = i2;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            this.$onResult.invoke(this.$text);
        } else {
            CoroutineScope coroutineScope = this.$this_launch;
            e5.D_2.v(coroutineScope, null, null, new LoadPageSuspendLambda(this.$store, this.$index, null), 3);
        }
        return Unit.INSTANCE;
    }
}
