/*
 * Renders PlayerDialogs.TrackSelectionSheet when invoked with a Composer. It forwards the captured
 * mpv player, a float value, change and dismiss callbacks and a MutableState unchanged. The stored
 * flag word has its lowest bit set and then goes through T.e_2.d0.
 */
package app.episode;

import androidx.compose.runtime.Composer;
import episode.PlayerDialogs;
import is.xyz.mpv.MPV;

public final class SliderWrapper implements kotlin.jvm.functions.Function2 {

    public final MPV mpv;
    public final float value;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The same MutableState object the creator holds, not a copy, so the sheet and the caller see
     * one shared state.
     */
    public final androidx.compose.runtime.MutableState color;
    public final int changed;


    public SliderWrapper(
        MPV mpv,
        float value,
        kotlin.jvm.functions.Function1 onChange,
        kotlin.jvm.functions.Function0 onDismiss,
        androidx.compose.runtime.MutableState color,
        int changed
    ) {
        this.mpv = mpv;
        this.value = value;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.color = color;
        this.changed = changed;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Forces bit 0 before d0: a captured 0 becomes 1 and 3 stays 3; the field itself is not
        // changed.
        int updatedChanged = T.e_2.d0(this.changed | 1);
        PlayerDialogs.TrackSelectionSheet(
            this.mpv,
            this.value,
            this.onChange,
            this.onDismiss,
            this.color,
            composer,
            updatedChanged
        );
        return kotlin.Unit.INSTANCE;
    }
}
