/*
 * Stores the arguments of one of four composable calls and replays that call each time it is
 * invoked with a Composer. The primary constructor takes untyped slots. The two secondary
 * constructors put typed arguments into those slots in a set order and fix id to 2 or 3. invoke
 * casts each slot back to the type its branch expects, so the slot order chosen at construction
 * must match the branch that reads it.
 */
package app.compose.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import layout.LayoutPolicy
import layout.LayoutState
import layout.StateLayout

// Calls a composable again with its original arguments when its scope recomposes; id picks the composable.
class ComposeViewBlock(
    @JvmField val first: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val content: Function<*>?,
    @JvmField val changed: Int,
    @JvmField val id: Int
) : (Composer, Int) -> Unit {

    /**
     * Transition form: contentKey goes into first, transition into second and animationSpec into
     * third, and id is fixed to 2 so invoke takes the Transition branch.
     */
    constructor(
        transition: Transition<*>?,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>?,
        contentKey: ((Any?) -> Any?)?,
        content: (@Composable (Any?) -> Unit)?,
        changed: Int
    ) : this(contentKey, modifier, transition, animationSpec, content, changed, 2)

    /**
     * StateLayout form: state goes into first, provider into second and policy into third. id is
     * fixed to 3, and any id other than 0, 1 or 2 falls to the else branch.
     */
    constructor(
        state: LayoutState?,
        provider: (() -> Any?)?,
        modifier: Modifier,
        policy: LayoutPolicy?,
        content: ((Any?) -> Any?)?,
        changed: Int
    ) : this(state, modifier, provider, policy, content, changed, 3)

    // The flags passed in by the recompose scope are not used; the stored ones are forwarded instead.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit is forced on before updateChangedFlags adjusts the stored flags, so a
        // stored changed of 6 is passed on as 7.
        val flags = updateChangedFlags(changed or 1)
        when (id) {
            // id 0 passes the five slots, cast to a view factory and three view callbacks, to
            // a_2.b in their stored order.
            0 -> androidx.compose.ui.viewinterop.a_2.b(
                first as ((Context) -> View)?,
                modifier,
                second as ((View) -> Unit)?,
                third as ((View) -> Unit)?,
                content as ((View) -> Unit)?,
                composer,
                flags
            )
            // id 1 reads first as the Boolean? target, second as the spec, third as a String and
            // content as a Boolean? composable. If a slot holds another type, this throws
            // ClassCastException at recomposition.
            1 -> Crossfade(
                first as Boolean?,
                modifier,
                second as FiniteAnimationSpec<Float>,
                third as String,
                content as @Composable (Boolean?) -> Unit,
                composer,
                flags
            )
            // second is the receiver Transition and first is the contentKey, which matches the
            // reordering done by the first secondary constructor.
            2 -> (second as Transition<Any?>).Crossfade(
                modifier,
                third as FiniteAnimationSpec<Float>,
                first as (Any?) -> Any?,
                content as @Composable (Any?) -> Unit,
                composer,
                flags
            )
            else -> StateLayout(
                first as LayoutState?,
                second as (() -> Any?)?,
                modifier,
                third as LayoutPolicy?,
                content as ((Any?) -> Any?)?,
                composer,
                flags
            )
        }
    }
}
