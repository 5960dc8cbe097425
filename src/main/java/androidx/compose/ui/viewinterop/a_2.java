package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * viewinterop.a_2: AndroidView_androidKt; b = AndroidView(factory, modifier, onReset, onRelease,
 * update) in its JVM shape. R8 removed the default mask: every argument is given (onReset may be
 * null, its default).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    public static void b(Function1 factory, Modifier modifier, Function1 onReset, Function1 onRelease, Function1 update,
            Composer composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1<? super Context, ? extends View>) factory, modifier,
                (Function1<? super View, Unit>) onReset, (Function1<? super View, Unit>) onRelease,
                (Function1<? super View, Unit>) update, composer, changed, 0);
    }
}
