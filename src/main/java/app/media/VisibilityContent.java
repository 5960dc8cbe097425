/*
 * Draws through S0_2.j with one of two ThemeSpecs values, chosen by mode. Mode 0 passes size as
 * the first argument, plus the negation of the Boolean held in value. Any other mode passes a
 * remembered IconLoader built from size and value, plus false. Both branches can instead call
 * composer.skipToGroupEnd.
 */
package app.media;

import app.images.IconLoader;
import kotlin.Unit;
import P.S0_2;
import androidx.compose.runtime.MutableState;
import T.m_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisibilityContent implements Function2 {
    public final int mode;
    public final Function0 size;
    /**
     * Must hold a Boolean when mode is 0, because invoke casts its value to Boolean. For example,
     * TRUE yields false as the third argument.
     */
    public final MutableState value;

    public VisibilityContent(Function0 size, MutableState value, int mode) {
        this.mode = mode;
        this.size = size;
        this.value = value;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of obj2 equal 2 and composer.getSkipping()
                // is true. An obj2 of 1 or 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    S0_2.j(this.size, null, !((Boolean) this.value.getValue()).booleanValue(), null, null, null, null, null, null, ThemeSpecs.slideOutSpec, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // startReplaceGroup and endReplaceGroup stay paired around the remember step,
                    // and the end call follows the lookup whether or not a new IconLoader was
                    // stored.
                    composer2.startReplaceGroup(-655751521);
                    Function0 function0 = this.size;
                    boolean changed = composer2.changed(function0);
                    Object remembered = composer2.rememberedValue();
                    // A new IconLoader is made only when composer2.changed(size) is true or K() returns
                    // m_2.a. Otherwise the stored one is reused.
                    if (changed || remembered == m_2.a) {
                        remembered = new IconLoader(function0, this.value, 4);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Function0, so IconLoader must implement it.
                    // It replaces size as the first argument of S0_2.j.
                    Function0 onClick = (Function0) remembered;
                    composer2.endReplaceGroup();
                    S0_2.j(onClick, null, false, null, null, null, null, null, null, ThemeSpecs.colorSpec, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
