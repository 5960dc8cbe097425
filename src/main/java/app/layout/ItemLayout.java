package app.layout;

import androidx.compose.runtime.MutableFloatState;

/**
 * Fixed set of values one item is laid out from; every field is final.
 */
public final class ItemLayout {
    public final ScheduleRegion content;
    public final InitScheduleCoroutine measurable;
    public final MutableFloatState spacing;
    public final ItemArrangement arrangement;

    public ItemLayout(
        ScheduleRegion content,
        InitScheduleCoroutine measurable,
        float spacing,
        ItemArrangement arrangement
    ) {
        this.content = content;
        this.measurable = measurable;
        // Only spacing is wrapped by T.e_2.N; the other arguments are stored as passed.
        this.spacing = T.e_2.N(spacing);
        this.arrangement = arrangement;
    }
}
