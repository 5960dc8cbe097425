/*
 * Repeats one StatCard call with the captured text, int and change flags each time it is invoked
 * with a Composer.
 */
package app.download2;

import androidx.compose.runtime.Composer;

import app.material.AbstractTypedDecoder;

public final class StatusTextLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int color;
    public final String text;

    /**
     * Parameters arrive as (color, changed, text), while StatCard receives them as (text, color,
     * ...), with changed | 1 passed through T.e_2.d0.
     */
    public StatusTextLambda(int i, int i2, String str) {
        this.text = str;
        this.color = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AbstractTypedDecoder.StatCard(this.text, this.color, composer, T.e_2.d0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
