/*
 * Routes one (layoutNode, value) update to a field of the object that a_2.c returns for the node,
 * with id choosing the field. The companion holds one shared instance per id from 0 to 6, so
 * callers reuse those instead of building new ones. Each call looks the object up again from the
 * node, so no state is kept between calls.
 */
package app.compose.viewinterop

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

// Copies one property set on a layout node onto the view holder that backs it; id picks the property.
class ViewPropertySetter(@JvmField val id: Int) : (LayoutNode, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(layoutNode: LayoutNode, value: Any?) {
        // Each branch casts value to the type of its field, and a value of another type throws
        // ClassCastException. Only ids 4 and 5 accept null; the other branches cast to non-null
        // types.
        when (id) {
            0 -> androidx.compose.ui.viewinterop.a_2.c(layoutNode).updateBlock = value as (View) -> Unit
            1 -> androidx.compose.ui.viewinterop.a_2.c(layoutNode).releaseBlock = value as (View) -> Unit
            2 -> androidx.compose.ui.viewinterop.a_2.c(layoutNode).modifier = value as Modifier
            3 -> androidx.compose.ui.viewinterop.a_2.c(layoutNode).density = value as Density
            4 -> androidx.compose.ui.viewinterop.a_2.c(layoutNode).lifecycleOwner = value as LifecycleOwner?
            5 -> androidx.compose.ui.viewinterop.a_2.c(layoutNode).savedStateRegistryOwner =
                value as SavedStateRegistryOwner?
            else -> {
                // Any id above 5, including the companion's 6, ends up here, and the result of
                // a_2.c is used as a plain View.
                val view: View = androidx.compose.ui.viewinterop.a_2.c(layoutNode)
                // The when covers both enum values, so a Compose Rtl always becomes
                // View.LAYOUT_DIRECTION_RTL and Ltr becomes LTR.
                view.layoutDirection = when (value as LayoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                }
            }
        }
    }

    /**
     * The ids 0 to 6 line up with the branches of invoke. layoutDirection uses 6, which reaches
     * the else branch.
     */
    companion object {
        @JvmField val updateBlock = ViewPropertySetter(0)
        @JvmField val releaseBlock = ViewPropertySetter(1)
        @JvmField val modifier = ViewPropertySetter(2)
        @JvmField val density = ViewPropertySetter(3)
        @JvmField val lifecycleOwner = ViewPropertySetter(4)
        @JvmField val savedStateRegistryOwner = ViewPropertySetter(5)
        @JvmField val layoutDirection = ViewPropertySetter(6)
    }
}
