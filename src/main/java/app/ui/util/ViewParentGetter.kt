/*
 * One shared stateless instance whose result becomes null once the walk reaches the top of the
 * view hierarchy.
 */
package app.ui.util

import android.view.ViewParent

/** Function reference `ViewParent::getParent`. */
internal object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(viewParent: ViewParent): ViewParent? = viewParent.parent
}
