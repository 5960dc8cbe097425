/*
 * Static Java forwarders to the Compose LazyColumn and collectAsState functions; callers pass the
 * composer, change flags and default masks themselves, and each call hands them on as given.
 */
package W1;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * W1.f_2: R8 merged LazyDslKt and the runtime's collectAsState. LazyColumn keeps its exact JVM
 * shape, so flags and default mask go to the library unchanged.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    private f_2() {}

    // The last three arguments are the caller's composer, its change flags and its default mask.
    public static void x(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int mask) {
        // The raw content is cast without a check, so it must be a function of LazyListScope or
        // the cast fails when LazyColumn runs it.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, (Function1<? super LazyListScope, Unit>) content, composer, changed, mask);
    }

    /** {@code stateFlow.collectAsState()} (context defaulted). */
    public static <T> State<T> e0(StateFlow<? extends T> flow, Composer composer) {
        // Change flags 0 ask the runtime to compare every argument. Mask 1 sets bit 0, which marks
        // the first value argument (the context) as defaulted, so the null here is replaced.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** {@code flow.collectAsState(initial)} (context defaulted). */
    public static <T extends R, R> State<R> c0(Flow<? extends T> flow, R initial, Composer composer) {
        // Here the initial value is argument 0 and the context is argument 1, so mask 2 (bit 1)
        // defaults only the context and keeps the initial value.
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 2);
    }
}
