/*
 * Composable body that, depending on its kind, either skips its group or calls I0_2.a with an
 * icon, a fixed escaped string, and color and layout arguments. Each of the five shared constants
 * carries a kind from 0 to 4, and ActionSingletons wraps them. Kinds 1 to 3 differ only in icon
 * and string, and they read their color from the ColorScheme the composer provides. Kind 0 uses a
 * fixed theme color. The default branch, used by BACK_ACTION, passes no color and adds a non-null
 * extra argument.
 */
package home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import P.I0_2;
import androidx.compose.material3.ColorScheme;
import P.X_2;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Fixed per instance. Values 0 to 3 pick their own branch, and any other value, including 4,
     * takes the default branch.
     */
    public final int kind;
    public static final ContentLambda RANDOM_ACTION = new ContentLambda(0);
    public static final ContentLambda NOTICE_ACTION = new ContentLambda(1);
    public static final ContentLambda SEARCH_ACTION = new ContentLambda(2);
    public static final ContentLambda DOWNLOAD_ACTION = new ContentLambda(3);
    public static final ContentLambda BACK_ACTION = new ContentLambda(4);

    public ContentLambda(int number) {
        this.kind = number;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Every branch uses the same skip test: low two bits equal to 2 and composer.getSkipping() true.
            // Keep the branches alike when adding a kind.
            case 0:
                {
                    // The first argument must be a Composer and the second a Number, or the casts
                    // throw ClassCastException.
                    Composer composer = (Composer) object;
                    // lewati jika tidak ada perubahan dan komposisi boleh dilewati
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = R3.a_2.m();
                        // Kind 0 passes 3120 and 4 and takes its color from the static
                        // surfaceColor field rather than from the composer's ColorScheme.
                        I0_2.a(3120, 4, app.theme.ColorScheme.surfaceColor, composer, null,
                                "\u0627\u0646\u06cc\u0645\u0647 \u062a\u0635\u0627\u062f\u0641\u06cc", icon);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = R3.a_2.q();
                        // On each non-skipped call the ColorScheme is read with
                        // composer.consume(X_2.a), so the color follows whichever scheme is in
                        // effect at that point in composition. Kinds 1 to 3 all pass 48 and 4 as
                        // their first two arguments.
                        I0_2.a(48, 4, P.ColorSchemeFields.getO((ColorScheme) composer.consume(X_2.a)), composer, null,
                                "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", icon);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = V4.a_2.B();
                        I0_2.a(48, 4, P.ColorSchemeFields.getO((ColorScheme) composer.consume(X_2.a)), composer, null,
                                "\u062c\u0633\u062a\u200c\u0648\u062c\u0648", icon);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = w0.c_2.r();
                        I0_2.a(48, 4, P.ColorSchemeFields.getO((ColorScheme) composer.consume(X_2.a)), composer, null,
                                "\u062f\u0627\u0646\u0644\u0648\u062f\u0647\u0627", icon);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = v2.B_2.q();
                        // The default branch passes 432 and 8, passes 0L where the other branches
                        // pass a color, and passes the result of c_2.m(f0.n_2.h, 24) where they
                        // pass null.
                        I0_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 24),
                                "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0628\u0627\u0644\u0627", icon);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
