/*
 * Gathers static entry points into the Compose runtime: state factories, effects, composition
 * locals and composer helpers. Several of them hand off to the fwd Bridge or to updaterSet. The
 * file-wide InternalComposeApi opt-in permits those calls. The object holds no fields, so every
 * call depends only on its arguments and the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import fwd.Bridge
import fwd.updaterSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** T.e_2: runtime functions merged by R8 (Updater, SnapshotState, Effects, CompositionLocal…). */
object e_2 {
    /** `Updater(composer).set(value, block)`. */
    @JvmStatic fun Z(composer: Composer, block: Function2<*, *, *>, value: Any?) = updaterSet(composer, block, value)

    /** `updateChangedFlags(flags)` (internal to Kotlin). */
    @JvmStatic fun d0(flags: Int): Int = Bridge.updateChangedFlags(flags)

    /**
     * The policy arrives star-projected and is cast unchecked to T's policy. With U_2.m's
     * structural policy, writing a value equal to the current one does not count as a change, so
     * readers are not invalidated.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> Q(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /**
     * The float is stored without boxing; read and write it through d0_2's e and g.
     */
    @JvmStatic fun N(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /**
     * The wrapper lambda calls calculation on every recompute. derivedStateOf records the state
     * reads made inside it, so the value is recomputed only after one of those states changes.
     */
    @JvmStatic fun G(calculation: Function0<*>): State<Any?> = derivedStateOf { calculation() }

    /** `LaunchedEffect(key1, block)`. */
    @JvmStatic fun e(composer: Composer, block: Function2<*, *, *>, key1: Any?) =
        Bridge.launchedEffect(key1, block, composer, 0)

    /** `flow.collectAsState(initial, context)`; mask bit 1 = context defaulted. */
    @JvmStatic fun <T : R, R> w(flow: Flow<T>, initial: R, context: CoroutineContext?, composer: Composer, changed: Int, mask: Int): State<R> =
        Bridge.collectAsState(flow, initial, context, composer, changed, mask)

    /** `CompositionLocalProvider(value, content)`. */
    @JvmStatic fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        Bridge.compositionLocalProvider(value, content, composer, changed)

    /** `currentCompositeKeyHash` (method style). */
    @JvmStatic fun I(composer: Composer): Int = composer.compoundKeyHash

    @JvmStatic fun K() = Bridge.invalidApplier()

    /**
     * Returns the CoroutineScope that Bridge builds for this composer.
     */
    @JvmStatic fun B(composer: Composer): CoroutineScope = Bridge.createCompositionCoroutineScope(composer)
}
