/*
 * Two-argument composable body whose integer kind, fixed at construction, selects one of five
 * drawing paths; kinds 1 and 2 run identical code. Six shared instances for kinds 0 to 5 are
 * created once in the static block and used by ComposeLambdaHolder. When not skipped, every path
 * except kind 3 draws an icon through I0_2.a with a fixed label string. Kind 3 instead calls
 * q4_2.b with one fixed string and defaulted arguments. Every path returns Unit.INSTANCE.
 */
package app.ui.newsdetail;

import androidx.compose.ui.graphics.vector.ImageVector;
import P.I0_2;
import androidx.compose.material3.ColorScheme;
import P.X_2;
import P.q4_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Values outside 0 to 4 all take the default branch, so kind 5 and any larger or negative
     * value draw the same content.
     */
    public final int kind;

    public ContentLambda(final int kind) {
        this.kind = kind;
    }

    public static final ContentLambda slotZero;

    public static final ContentLambda slotOne;

    public static final ContentLambda slotTwo;

    public static final ContentLambda slotThree;

    public static final ContentLambda slotFour;

    public static final ContentLambda slotFive;

    static {
        slotZero = new ContentLambda(0);

        slotOne = new ContentLambda(1);

        slotTwo = new ContentLambda(2);

        slotThree = new ContentLambda(3);

        slotFour = new ContentLambda(4);
        slotFive = new ContentLambda(5);
    }


    @Override
    public final Object invoke(Object c, final Object o2) {
        // Skips drawing when the composer reports nothing changed.
        switch (this.kind) {
            // Every branch casts the first argument to Composer and the second to Number, so other
            // types throw ClassCastException. The O() path is taken only when the low two bits
            // equal 2 and B() returns true.
            case 0: {
                final Composer composer = (Composer) c;
                // Example: an o2 of 2 or 6 has low bits 2, so drawing is skipped if the composer
                // is skipping. An o2 of 3 has low bits 3 and always draws.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ImageVector arrowBackIcon = a.a_2.i();

                    // The color argument is read from the current ColorScheme through
                    // composer.consume and ColorSchemeFields.getO.
                    I0_2.a(48, 4, P.ColorSchemeFields.getO((ColorScheme) composer.consume(X_2.a)), composer, null, "\u0628\u0627\u0632\u06af\u0634\u062a", arrowBackIcon);
                }

                return Unit.INSTANCE;
            }

            case 2: {
                final Composer composer = (Composer) c;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ImageVector closeIcon = v2.B_2.n();

                    // Unlike kind 0, the color is the fixed value m0.t_2.c and the first argument
                    // is 0xC30.
                    I0_2.a(0xC30, 4, m0.t_2.c, composer, null, "\u0628\u0633\u062a\u0646", closeIcon);
                }

                return Unit.INSTANCE;
            }

            // Makes the same call as kind 2, with the same icon, string, color and flags.
            case 1: {
                final Composer composer = (Composer) c;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ImageVector closeIcon = v2.B_2.n();

                    I0_2.a(0xC30, 4, m0.t_2.c, composer, null, "\u0628\u0633\u062a\u0646", closeIcon);
                }

                return Unit.INSTANCE;
            }

            case 3: {
                final Composer composer = (Composer) c;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this path calls q4_2.b instead of I0_2.a and draws no icon. The
                    // trailing 6, 0 and 131070 are passed exactly as written.
                    q4_2.b("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                final Composer composer = (Composer) c;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ImageVector deleteIcon = E5.d_2.o();

                    // Only this path passes a non-null modifier, built by c_2.m from f0.n_2.h and
                    // 16. The color here is fixed, taken from B3.b_2.n().
                    I0_2.a(0x1B0, 0, B3.b_2.n(), composer, androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 16), "\u062d\u0630\u0641 \u062f\u06cc\u062f\u06af\u0627\u0647", deleteIcon);
                }

                return Unit.INSTANCE;
            }

            // Handles kind 5 and any other unmatched value, drawing the icon from w2.t_2.l() with
            // the same color lookup as kind 0.
            default: {
                final Composer composer = (Composer) c;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ImageVector subscribeIcon = w2.t_2.l();

                    I0_2.a(48, 4, P.ColorSchemeFields.getO((ColorScheme) composer.consume(X_2.a)), composer, null, "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u062e\u0628\u0631", subscribeIcon);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
