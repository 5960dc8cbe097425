/*
 * Captures the arguments for AnimeScreensKt.showLabeledIcon and replays them into that call each
 * time it is invoked with a Composer and an Integer, then returns Unit. The second argument is
 * only cast to Integer, which throws ClassCastException for any other type, and is otherwise
 * ignored. The int handed on is derived from windowType rather than from the caller.
 */
package app.media;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.util.AnimeScreensKt;
import kotlin.Unit;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * ImageVector and Modifier are written in full because Composer already names the imported composer type.
 */
public final class FieldContent implements Function2 {
    public final ImageVector size;
    public final int windowInfo;
    public final String message;
    public final long title;
    public final Modifier index;
    public final int windowType;

    public FieldContent(int windowInfo, int windowType, long title, Modifier index, String message, ImageVector size) {
        this.size = size;
        this.windowInfo = windowInfo;
        this.message = message;
        this.title = title;
        this.index = index;
        this.windowType = windowType;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // windowType | 1 always has its lowest bit set, so 4 becomes 5 and 5 stays 5 before e_2.d0
        // receives it.
        int changed = e_2.d0(this.windowType | 1);
        ImageVector size = this.size;
        String message = this.message;
        long title = this.title;
        Modifier index = this.index;
        AnimeScreensKt.showLabeledIcon(this.windowInfo, changed, title, composer, index, message, size);
        return Unit.INSTANCE;
    }
}
