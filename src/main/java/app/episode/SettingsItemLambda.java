package app.episode;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Captures every QualityAndSpeedSheet argument so the call can be repeated with the same values.
 * Fields follow the call's parameter order, so a new parameter needs matching changes to the
 * constructor, the fields and invoke.
 */
public final class SettingsItemLambda implements T4.e_2 {

    public final List qualities;
    public final String selectedQuality;
    public final T4.c_2 onQualitySelected;
    public final float speed;
    public final T4.c_2 onSpeedSelected;
    public final int selectedIndex;
    public final T4.c_2 onIndexSelected;
    public final boolean enabled;
    public final T4.c_2 onEnabledChange;
    public final String label;
    public final T4.c_2 onLabelChange;
    public final T4.a_2 onDismiss;
    public final int changed;
    public final int changed1;


    public SettingsItemLambda(
        List qualities,
        String selectedQuality,
        T4.c_2 onQualitySelected,
        float speed,
        T4.c_2 onSpeedSelected,
        int selectedIndex,
        T4.c_2 onIndexSelected,
        boolean enabled,
        T4.c_2 onEnabledChange,
        String label,
        T4.c_2 onLabelChange,
        T4.a_2 onDismiss,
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
        Composer composer = (Composer) obj;
        // Only the first flag word gets its lowest bit set. The second is passed through T.e_2.d0
        // unchanged.
        int updatedChanged = T.e_2.d0(this.changed | 1);
        int updatedChanged1 = T.e_2.d0(this.changed1);
        // Arguments go in the same order as the fields; obj2 is ignored.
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
        return F4.C_2.a;
    }
}
