/*
 * Static, stateless one-line forwards: each method passes its arguments on unchanged and returns
 * the library's result. The composer-taking methods must be called during composition with the
 * current composable's composer and changed flags.
 */
package fwd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library members that are internal to Kotlin (public in bytecode), reached from Java for the
 * Kotlin forwarders of the obfuscated Compose names.
 */
public final class Bridge {
    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private Bridge() {}

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /**
     * Raw Function2 lets callers pass any lambda object. LaunchedEffect runs it as its suspend
     * block and restarts it when key1 changes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key1, kotlin.jvm.functions.Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, block, composer, changed);
    }

    /**
     * The composer, changed and mask ints are passed through untouched to the library.
     */
    public static <T extends R, R> androidx.compose.runtime.State<R> collectAsState(
            kotlinx.coroutines.flow.Flow<? extends T> flow, R initial, kotlin.coroutines.CoroutineContext context,
            Composer composer, int changed, int mask) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, mask);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void compositionLocalProvider(androidx.compose.runtime.ProvidedValue<?> value,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /**
     * The scope has an empty extra context, so it runs on the composition's own context.
     */
    public static CoroutineScope createCompositionCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static Object scopeCanceller(CoroutineScope scope) {
        return new CompositionScopedCoroutineScopeCanceller(scope);
    }

    /**
     * This hands back the scope a canceller from scopeCanceller wraps; any other object makes the
     * cast throw.
     */
    public static CoroutineScope cancellerScope(Object canceller) {
        return ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
    }

    /**
     * Closes the closeable. When cause is non-null, a failure in close is added to cause as
     * suppressed, not thrown over it.
     */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * This seals a builder from newListBuilder; after this the list is read-only.
     */
    public static <E> java.util.List<E> buildList(java.util.List<E> list) {
        return kotlin.collections.CollectionsKt.build(list);
    }

    /** `ListBuilder(capacity)`, the list `buildList {}` fills (internal to Kotlin); [buildList] ends it. */
    public static <E> java.util.List<E> newListBuilder(int capacity) {
        return new kotlin.collections.builders.ListBuilder<>(capacity);
    }
}
