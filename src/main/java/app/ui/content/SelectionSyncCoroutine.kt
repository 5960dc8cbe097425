/*
 * Runs one cleanup pass when two state values read from stateHolder agree: every entry in
 * pendingItems is handed to cleaner's completeTransition, and selections keeps only the key equal
 * to the target entry's m. invoke builds a fresh copy through create and runs invokeSuspend
 * directly, which never suspends and always returns Unit. The map passed as selections is changed
 * in place, so the caller sees the removals.
 */
package app.ui.content

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.LinkedHashMap
import g2.m
import s.*

/**
 * Once the transition has settled, completes the visible entries and drops the
 * map keys that do not belong to the target entry.
 */
@Suppress("UNCHECKED_CAST")
class SelectionSyncCoroutine(
    @JvmField val stateHolder: s.v0_2,
    @JvmField val selections: MutableMap<Any?, Any?>,
    @JvmField val pendingItems: T.V0_2,
    @JvmField val cleaner: ShareIntents,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Copies the four fields into a new instance bound to completion; the value argument is not
    // used.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SelectionSyncCoroutine(
            stateHolder,
            selections,
            pendingItems,
            cleaner,
            completion as Continuation<Any?>,
        )
    }

    // Runs the body synchronously on a new instance and returns Unit rather than the body's
    // result.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val coroutine = create(p1, p2) as SelectionSyncCoroutine
        coroutine.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentState = stateHolder.a.d()
        val targetState = stateHolder.d
        // When the two values differ, nothing is completed or removed.
        if (currentState == targetState.value) {
            // pendingItems must hold a List of g2.l_2.
            for (entry in pendingItems.value as List<g2.l_2>) {
                cleaner.state().completeTransition(entry)
            }
            // Keys to drop are gathered into a separate map first, because removing from
            // selections while iterating its entries makes standard maps throw
            // ConcurrentModificationException.
            val map = LinkedHashMap<Any?, Any?>()
            for (entry in selections.entries) {
                // Every key other than the target entry's m is marked for removal: with keys A and
                // the target m in selections, only A is removed.
                if (entry.key != (targetState.value as g2.l_2).m) {
                    map[entry.key] = entry.value
                }
            }
            for (entry in map.entries) {
                selections.remove(entry.key)
            }
        }
        return Unit
    }
}
