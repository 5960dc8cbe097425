/*
 * Re-invokes PlayerDialogs.QualityAndSpeedSheet with arguments captured at construction. It acts
 * as a Function2 that takes a Composer and ignores its second argument. The twelve captured values
 * go through unchanged on every call. Two flag words go through T.e_2.d0 first, and only the first
 * gets bit 0 forced on.
 */
package app.episode;

import androidx.compose.runtime.Composer;
import episode.PlayerDialogs;
import java.util.List;

public final class SettingsItemLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Captured in the same order as the sheet's parameters so invoke can pass them straight
     * through; none is reassigned after construction.
     */
    public final List qualities;
    public final String selectedQuality;
    public final kotlin.jvm.functions.Function1 onQualitySelected;
    public final float speed;
    public final kotlin.jvm.functions.Function1 onSpeedSelected;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onIndexSelected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onEnabledChange;
    public final String label;
    public final kotlin.jvm.functions.Function1 onLabelChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Flag words supplied by the caller, read on each invoke but never changed, so repeated calls
     * pass the same values.
     */
    public final int changed;
    public final int changed1;


    public SettingsItemLambda(
        List qualities,
        String selectedQuality,
        kotlin.jvm.functions.Function1 onQualitySelected,
        float speed,
        kotlin.jvm.functions.Function1 onSpeedSelected,
        int selectedIndex,
        kotlin.jvm.functions.Function1 onIndexSelected,
        boolean enabled,
        kotlin.jvm.functions.Function1 onEnabledChange,
        String label,
        kotlin.jvm.functions.Function1 onLabelChange,
        kotlin.jvm.functions.Function0 onDismiss,
        int changed,
        int changed1
    ) {
        this.qualities = qualities;
        this.selectedQuality = selectedQuality;
        this.onQualitySelected = onQualitySelected;
        this.speed = speed;
        this.onSpeedSelected = onSpeedSelected;
        this.selectedIndex = selectedIndex;
        this.onIndexSelected = onIndexSelected;
        this.enabled = enabled;
        this.onEnabledChange = onEnabledChange;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unchecked cast; a first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) obj;
        // OR-ing 1 forces the lowest bit on before d0: a captured 4 becomes 5, while 5 stays 5.
        int updatedChanged = T.e_2.d0(this.changed | 1);
        // The second flag word gets no extra bit, only the d0 call.
        int updatedChanged1 = T.e_2.d0(this.changed1);
        PlayerDialogs.QualityAndSpeedSheet(
            this.qualities,
            this.selectedQuality,
            this.onQualitySelected,
            this.speed,
            this.onSpeedSelected,
            this.selectedIndex,
            this.onIndexSelected,
            this.enabled,
            this.onEnabledChange,
            this.label,
            this.onLabelChange,
            this.onDismiss,
            composer,
            updatedChanged,
            updatedChanged1
        );
        return kotlin.Unit.INSTANCE;
    }
}
