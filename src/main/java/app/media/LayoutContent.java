/*
 * Stores eleven arguments for AnimeScreensKt.ProfileContent and replays them into that call each
 * time it is invoked with a Composer, then returns Unit. The arguments are a UiState, a
 * NavController, four Function0 callbacks, one Function1, three Function2 slots and one int. Only
 * the int is transformed before use. The second invoke argument is just cast to Integer.
 */
package app.media;

import app.compose.util.AnimeScreensKt;
import kotlin.Unit;
import androidx.navigation.NavController;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutContent implements Function2 {
    public final Function0 footer;
    public final int header;
    public final Function0 index;
    public final NavController mode;
    public final UiState size;
    public final Function1 value;
    public final Function0 windowInfo;
    public final Function0 windowType;
    public final Function2 content;
    public final Function2 production;
    public final Function2 developer;

    /**
     * Parameters reach ProfileContent in this same order, with header last. Many share a type, so
     * swapping two Function0 or Function2 arguments still compiles but wires the wrong callback.
     */
    public LayoutContent(UiState size, NavController mode, Function0 index, Function0 windowType, Function1 value, Function0 windowInfo, Function0 footer, Function2 content, Function2 production, Function2 developer, int header) {
        this.size = size;
        this.mode = mode;
        this.index = index;
        this.windowType = windowType;
        this.value = value;
        this.windowInfo = windowInfo;
        this.footer = footer;
        this.content = content;
        this.production = production;
        this.developer = developer;
        this.header = header;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only header feeds the int passed on, with its lowest bit forced to 1, so 6 becomes 7.
        int changed = e_2.d0(this.header | 1);
        Function2 function2 = this.production;
        Function2 function22 = this.developer;
        Function0 function03 = this.footer;
        Function2 function23 = this.content;
        AnimeScreensKt.ProfileContent(this.size, this.mode, this.index, this.windowType, this.value, this.windowInfo, function03, function23, function2, function22, composer, changed);
        return Unit.INSTANCE;
    }
}
