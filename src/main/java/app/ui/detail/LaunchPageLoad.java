/*
 * On each invoke starts retry work for one page by handing $this_launch, two nulls, a new
 * RetryLambda built from $store and $page, and 3 to e5.D_2.v, then returns Unit.
 */
package app.ui.detail;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchPageLoad implements Function0 {
    public final int $page;
    public final LazyListState $store;
    public final CoroutineScope $this_launch;

    public LaunchPageLoad(CoroutineScope coroutineScope, LazyListState store, int i) {
        this.$this_launch = coroutineScope;
        this.$store = store;
        this.$page = i;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$this_launch;
        LazyListState store = this.$store;
        int i = this.$page;
        // A new RetryLambda is built per invoke, so each launch gets its own instance; $page is
        // fixed at construction.
        e5.D_2.v(coroutineScope, null, null, new RetryLambda(store, i, null), 3);
        return Unit.INSTANCE;
    }
}
