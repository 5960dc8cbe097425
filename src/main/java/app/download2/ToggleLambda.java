/*
 * Wraps two button-like composables in one Function2. Kind 0 calls
 * AbstractTypedDecoder.DownloadActionButton, and kind 1 calls PlayerDialogs.SelectableOption. Each
 * constructor fixes the kind and fills value with the type its branch casts to. invoke forwards
 * text, enabled, onClick, changed | 1 through T.e_2.d0, and defaults.
 */
package app.download2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import episode.PlayerDialogs;
import app.material.AbstractTypedDecoder;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;
    /**
     * Passed on unchanged as the last argument, while changed has its low bit set before it is
     * forwarded.
     */
    public final int defaults;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;
    /**
     * Holds an ImageVector for kind 0 and a String for kind 1. The casts in invoke depend on this
     * pairing and throw if it breaks.
     */
    public final Object value;

    public ToggleLambda(String str, ImageVector icon, kotlin.jvm.functions.Function0 function0, boolean z, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.value = icon;
        this.onClick = function0;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The parameter order differs from the kind 0 constructor: here enabled comes before the
     * option string and the click handler, while there the icon and handler come before enabled.
     */
    public ToggleLambda(String str, boolean z, String str2, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.enabled = z;
        this.value = str2;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AbstractTypedDecoder.DownloadActionButton(this.text, (ImageVector) this.value, this.onClick, this.enabled, composer, T.e_2.d0(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            // Serves kind 1. kind is final and set only by the two constructors, to 0 or 1, so no
            // other value reaches this branch.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerDialogs.SelectableOption(this.text, this.enabled, (String) this.value, this.onClick, composer2, T.e_2.d0(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
