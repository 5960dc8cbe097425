/*
 * Restart lambda that redraws a labeled value by calling AppUtils.LabeledValueText with the label,
 * value, color and defaults captured at construction.
 */
package app.orders.state;

import app.material.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ParamLambda implements Function2 {

    public final String label;

    public final String value;

    public final long color;

    public final int changed;

    /**
     * Passed unchanged as the last argument of LabeledValueText.
     */
    public final int defaults;

    public ParamLambda(String label, String value, long color, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the captured flags before updateChangedFlags, so changed = 6 becomes 7. The
        // incoming obj2 is ignored.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        String label = this.label;
        long color = this.color;
        AppUtils.LabeledValueText(label, this.value, color, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
