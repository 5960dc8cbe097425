/*
 * Replays one of two composable calls from AnimeScreensKt with three stored ints and a stored
 * callback, chosen by mode. Mode 0 calls ResolutionRow and any other value calls showCountItem.
 * The single Function field must hold a Function1 for the first call and a Function0 for the
 * second, so the callback supplied must match the mode.
 */
package app.media;

import app.compose.util.AnimeScreensKt;
import kotlin.Function;
import kotlin.Unit;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsContent implements Function2 {
    public final int mode;
    public final int title;
    public final int value;
    public final int windowType;
    public final Function production;
    public final int index;

    /**
     * mode is the last parameter even though it is the first field. The cast in invoke throws
     * ClassCastException if production does not implement the interface that mode requires.
     */
    public ParamsContent(int title, int value, int windowType, Function production, int index, int mode) {
        this.mode = mode;
        this.title = title;
        this.value = value;
        this.windowType = windowType;
        this.production = production;
        this.index = index;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // index supplies the int passed on, with its lowest bit forced on, so 2 becomes 3.
                int changed = e_2.d0(this.index | 1);
                int windowType = this.windowType;
                Function1 function1 = (Function1) this.production;
                AnimeScreensKt.ResolutionRow(this.title, this.value, windowType, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = e_2.d0(this.index | 1);
                int windowType2 = this.windowType;
                Function0 function0 = (Function0) this.production;
                AnimeScreensKt.showCountItem(this.title, this.value, windowType2, function0, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
