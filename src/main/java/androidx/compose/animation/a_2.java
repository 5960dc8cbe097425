package androidx.compose.animation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * animation.a_2: AnimatedVisibilityKt in its exact JVM shape (flags and default mask go to the
 * library); c is the ColumnScope overload, whose receiver R8 dropped: its flags may describe either
 * parameter list, so they are not passed on (0); the default mask indexes the same value parameters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label,
                (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, mask);
    }

    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        ColumnScope scope = y.ScopeInstances.column();
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label,
                (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content, composer,
                0, mask);
    }
}
