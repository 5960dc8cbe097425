/*
 * Single function object whose behaviour is picked by caseId; receiver and captured are cast to
 * the types that case needs, and a wrong type throws ClassCastException. Case 1 detaches a disk
 * cache editor, case 2 reference-counts the installation of an insets listener on a view, case 3
 * forwards touch events, and any other id maps a list index to a key selector.
 */
package app.orders.state

import android.view.MotionEvent
import android.view.View
import app.cache.DiskCacheStore
import app.diskcache.DiskCacheEditor
import app.input.InteractionState
import app.state.EffectScope
import app.touch.DispatchResult
import app.ui.core.DisposeHandle
import app.ui.util.InsetsAnimationCompat
import app.ui.util.InsetsListenerCompat
import app.view.InsetsHolder
import java.io.IOException

/** Multi-case function: [caseId] selects the behaviour; [receiver] and [captured] hold the values that case works on. */
internal class MultiCaseFunction(
    private val receiver: Any,
    private val caseId: Int,
    private val captured: Any,
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        when (caseId) {
            1 -> {
                p1 as IOException
                val lock = receiver as DiskCacheStore
                val manager = captured as DiskCacheEditor
                // The detach holds the store's monitor, so it is serialised with other code that
                // synchronises on the same store. The IOException argument is only type-checked.
                synchronized(lock) {
                    manager.detach()
                }
                return Unit
            }
            2 -> {
                p1 as EffectScope
                val listener = receiver as InsetsHolder
                val count = listener.accessCount
                val target = captured as View
                // Listeners are installed only on the first acquisition (count 0). Later
                // acquisitions just increment the count, for example raising it from 1 to 2.
                if (count == 0) {
                    val cachedInsets = InsetsAnimationCompat.cachedField
                    val attachListener = listener.insetsListener
                    InsetsListenerCompat.setOnApplyWindowInsetsListener(target, attachListener)
                    // Insets are re-requested only when the view is already attached, so the newly
                    // set listener receives the current insets.
                    if (target.isAttachedToWindow) {
                        target.requestApplyInsets()
                    }
                    target.addOnAttachStateChangeListener(attachListener)
                    InsetsAnimationCompat.setWindowInsetsAnimationCallback(target, attachListener)
                }
                listener.accessCount++
                return DisposeHandle(listener, 11, target)
            }
            3 -> {
                val event = p1 as MotionEvent
                val action = event.actionMasked
                val proxy = captured as InteractionState
                // Action 0 is ACTION_DOWN. Only the down event records in the DispatchResult
                // whether the interaction state consumed it (2) or not (3).
                if (action == 0) {
                    (receiver as DispatchResult).code =
                        if (proxy.onTouchEvent(event)) 2 else 3
                } else {
                    proxy.onTouchEvent(event)
                }
                return Unit
            }
            else -> {
                val i = (p1 as Number).toInt()
                val targetName = (captured as List<*>)[i]
                return (receiver as KeySelectorLambda).invoke(targetName)
            }
        }
    }
}
