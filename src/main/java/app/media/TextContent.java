/*
 * Replays a stored String, two ints, a long, a Function0 and a boolean into
 * AnimeScreensKt.ResolutionItem each time it is invoked with a Composer, then returns Unit.
 */
package app.media;

import app.compose.util.AnimeScreensKt;
import kotlin.Unit;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String title;
    public final int onActionClick;
    public final long message;
    public final Function0 actionTitle;
    public final boolean index;
    public final int actionLabel;
    public final int axis;

    public TextContent(String title, int onActionClick, long message, Function0 actionTitle, boolean index, int actionLabel, int axis) {
        this.title = title;
        this.onActionClick = onActionClick;
        this.message = message;
        this.actionTitle = actionTitle;
        this.index = index;
        this.actionLabel = actionLabel;
        this.axis = axis;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only actionLabel is transformed, with its lowest bit set, so 0 becomes 1. onActionClick
        // is passed unchanged before the long, and axis goes last, after the transformed int.
        int changed = e_2.d0(this.actionLabel | 1);
        String str = this.title;
        boolean index = this.index;
        int axis = this.axis;
        AnimeScreensKt.ResolutionItem(str, this.onActionClick, this.message, this.actionTitle, index, composer, changed, axis);
        return Unit.INSTANCE;
    }
}
