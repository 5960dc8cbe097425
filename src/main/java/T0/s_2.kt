package T0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import fwd.updaterSet
import kotlinx.coroutines.CoroutineScope

/**
 * T0.s_2: R8 outlines of repeated call sequences (layout-node emit steps of the method style,
 * group end + start) merged with string-concatenation outlines.
 */
object s_2 {
    /** `composer.startReusableNode()`, then the node constructor to create or reuse. */
    @JvmStatic fun g(constructor: Function0<*>, composer: Composer): Function0<*> {
        composer.startReusableNode()
        return constructor
    }

    /** Sets measure policy and composition locals of the current node; returns SetCompositeKeyHash. */
    @JvmStatic fun e(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Function2<*, *, *> {
        updaterSet(composer, E0.j.f, policy)
        updaterSet(composer2, E0.j.e, locals)
        return E0.j.g
    }

    /** Same as [e], for a Row policy. */
    @JvmStatic fun f(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap) =
        e(composer, policy, composer2, locals)

    /** Same as [e], for a Box policy. */
    @JvmStatic fun d(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap) =
        e(composer, policy, composer2, locals)

    /** Ends the current group (node or replace group), starts replace group [key], returns its remembered value. */
    @JvmStatic fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** The remembered holder of a composition-scoped coroutine scope (inlined rememberCoroutineScope). */
    @JvmStatic fun h(scope: CoroutineScope, composer: Composer): T.y_2 {
        val holder = T.y_2(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    @JvmStatic fun A(a: Any?, b: Any?): String = a.toString() + b
    @JvmStatic fun m(a: Any?, b: Any?): String = a.toString() + b
    @JvmStatic fun t(a: Any?, b: Any?, c: Any?): StringBuilder = StringBuilder().append(a).append(b).append(c)
}
