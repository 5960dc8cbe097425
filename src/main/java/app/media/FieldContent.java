package app.media;

import app.compose.util.AnimeScreensKt;
import kotlin.Unit;
import T.e_2;
import T.q_2;
import kotlin.jvm.functions.Function2;

/**
 * s0.f_2 and f0.q_2 are written in full because q_2 already names the imported composer type.
 */
public final class FieldContent implements Function2 {
    public final s0.f_2 size;
    public final int windowInfo;
    public final String message;
    public final long title;
    public final f0.q_2 index;
    public final int windowType;

    public FieldContent(int windowInfo, int windowType, long title, f0.q_2 index, String message, s0.f_2 size) {
        this.size = size;
        this.windowInfo = windowInfo;
        this.message = message;
        this.title = title;
        this.index = index;
        this.windowType = windowType;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        // windowType 2 becomes 3 here; odd values pass unchanged.
        int changed = e_2.d0(this.windowType | 1);
        s0.f_2 size = this.size;
        String message = this.message;
        long title = this.title;
        f0.q_2 index = this.index;
        AnimeScreensKt.showLabeledIcon(this.windowInfo, changed, title, composer, index, message, size);
        return Unit.INSTANCE;
    }
}
