/*
 * Wraps four foundation-layout calls for Java callers: Spacer, BoxWithConstraints, and the
 * navigation-bar and status-bar inset paddings. Each method forwards straight to the library and
 * keeps no state. The two padding methods return the caller's modifier chain with the padding
 * appended, so the result must be used in place of the argument.
 */
package y;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** y.e_2: foundation-layout functions merged by R8 (Spacer, BoxWithConstraints, insets padding). */
public final class e_2 {
    private e_2() {}

    /** Spacer(modifier); the caller passes no flags. */
    public static void b(Composer composer, Modifier modifier) {
        // A changed value of 0 marks the modifier as unknown, so Compose compares it itself before
        // it can skip the Spacer.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) with the library's own flags. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int mask) {
        // The unchecked cast only retypes content for the library signature. A lambda with
        // different parameter types is not caught here; it fails only when BoxWithConstraints
        // invokes it.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints,
                (Function3<? super BoxWithConstraintsScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, mask);
    }

    public static Modifier i(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
