/*
 * Forwards drag events to the nested target currently under the pointer, held in activeTarget.
 * onMoved works out the new target, sends the entered, moved and exited calls, then stores the
 * result. onExited and C0 clear it, so later calls forward nowhere.
 */
package dragdrop

import E0.f_2
import E0.m_2
import E0.v0_2
import G.g_2
import H3.i_2
import K1.z_2
import X2.j
import android.view.DragEvent
import f0.p_2
import dragdrop.c_2
import kotlin.jvm.internal.Ref
import H3.i

class DragDropTarget : p_2(), v0_2, m_2 {

    @JvmField
    var activeTarget: DragDropTarget? = null

    override fun C0() {
        activeTarget = null
    }

    /**
     * With no active target the drop is refused, because the null-safe call compares null with
     * true.
     */
    fun acceptDrop(event: i_2): Boolean {
        return activeTarget?.acceptDrop(event) == true
    }

    fun onEntered(event: i_2) {
        activeTarget?.onEntered(event)
    }

    fun onExited(event: i_2) {
        activeTarget?.onExited(event)
        activeTarget = null
    }

    fun onMoved(event: i_2) {
        val currentTarget = activeTarget

        var newTarget: DragDropTarget? = null
        if (currentTarget != null && z_2.K(currentTarget, (event.i as DragEvent).let { j.K(it.x, it.y) })) {
            // Still inside the current target
            newTarget = currentTarget
        } else if (h.t_3) {
            val result = Ref.ObjectRef<v0_2?>()
            // The callback passed to f_2.z fills result; whatever it leaves there becomes the new
            // target, and null means none.
            f_2.z(this, g_2(result, this, event, 12))
            newTarget = result.element as DragDropTarget?
        }

        when {
            // Moved to a valid target from outside
            newTarget != null && currentTarget == null -> {
                newTarget.onEntered(event)
                newTarget.onMoved(event)
            }
            // Exited all targets
            newTarget == null && currentTarget != null -> {
                currentTarget.onExited(event)
            }
            // Moved to a new target from a previous target
            newTarget != currentTarget -> {
                newTarget?.run {
                    onEntered(event)
                    onMoved(event)
                }
                currentTarget?.onExited(event)
            }
            // Moved within the same target
            newTarget != null -> {
                newTarget.onMoved(event)
            }
            // No target
            else -> Unit
        }

        // The target is stored only after the callbacks, so the next move compares against this
        // one.
        activeTarget = newTarget
    }

    fun onDropEnded(event: i_2) {
        activeTarget?.onDropEnded(event)
    }

    override fun y(): Any = c_2.a
}
