/*
 * Bundles an enter transition, an exit transition, a size transform and a float that is held as
 * Compose state.
 */
package app.layout;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.runtime.MutableFloatState;

public final class ItemLayout {
    public final EnterTransition content;
    public final ExitTransition measurable;
    public final MutableFloatState spacing;
    public final SizeTransform arrangement;

    public ItemLayout(
        EnterTransition content,
        ExitTransition measurable,
        float spacing,
        SizeTransform arrangement
    ) {
        this.content = content;
        this.measurable = measurable;
        // Only the float is wrapped, by T.e_2.N into a MutableFloatState, so it can change after
        // construction while the other three fields stay fixed.
        this.spacing = T.e_2.N(spacing);
        this.arrangement = arrangement;
    }
}
