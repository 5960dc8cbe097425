/*
 * Seven shared singletons, each a Function2 that takes a Composer and a change mask, pick one of
 * seven composable bodies by index, and CharacterBarSlots and ProfileSlots wrap them in b0.a_2
 * slots. Each body first checks whether it may skip its work. Otherwise, indices 0, 2 and 4 call
 * q4_2.b with a fixed string, and indices 1, 3, 5 and the rest call I0_2.a with an ImageVector.
 * Indices 1 and 3 pass identical arguments. Every body returns Unit.
 */
package app.character;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

import P.I0_2;
import androidx.compose.material3.ColorScheme;
import P.X_2;
import P.q4_2;

public final class CharacterBarContent implements Function2 {
    /**
     * The constants hold indices 0 through 6, matching the switch cases in invoke, and index 6 is
     * handled by the default branch.
     */
    public static final CharacterBarContent TitleBarContent = new CharacterBarContent(0);
    public static final CharacterBarContent BackButtonContent = new CharacterBarContent(1);
    public static final CharacterBarContent ProfileTitleContent = new CharacterBarContent(2);
    public static final CharacterBarContent ProfileBackContent = new CharacterBarContent(3);
    public static final CharacterBarContent ProfileSubtitleContent = new CharacterBarContent(4);
    public static final CharacterBarContent EmptyStateContent = new CharacterBarContent(5);
    public static final CharacterBarContent ClearButtonContent = new CharacterBarContent(6);
    /**
     * Selects the branch of invoke, so any value above 5 or below 0 runs the default branch and
     * draws the same thing as ClearButtonContent.
     */
    public final int index;

    /**
     * The constructor is public, so callers can build further instances, but an index outside 0 to
     * 5 behaves exactly like index 6.
     */
    public CharacterBarContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the mask equal 2 and composer.getSkipping() is
                    // true, the body is skipped and the previous output kept. For example, changed
                    // = 6 gives 6 & 3 = 2, which skips while the composer is skipping, and changed
                    // = 1 gives 1, which always draws.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the escaped string differs between this call and the ones for
                        // indices 2 and 4, while composer and the trailing 6, 0, 131070 stay the
                        // same.
                        q4_2.b("\u062c\u0632\u0626\u06cc\u0627\u062a \u0634\u062e\u0635\u06cc\u062a", null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passes 48, 12, 0L, a null fifth argument, a fixed string and the vector
                        // from a.a_2.i(), and index 3 repeats this call unchanged.
                        I0_2.a(48, 12, 0L, composer, null, "\u0628\u0627\u0632\u06af\u0634\u062a", a.a_2.i());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        q4_2.b("\u0634\u062e\u0635\u06cc\u062a\u200c\u0647\u0627", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        I0_2.a(48, 12, 0L, composer, null, "\u0628\u0627\u0632\u06af\u0634\u062a", a.a_2.i());
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        q4_2.b("\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0634\u062e\u0635\u06cc\u062a\u2026",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike indices 1 and 3, the string argument is null here and the vector
                        // comes from V4.a_2.B().
                        I0_2.a(48, 12, 0L, composer, null, null, V4.a_2.B());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Handles index 6 and any index not matched above.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The clear button is the only icon here that passes 4 instead of 12 and
                        // takes its color from field s of the ColorScheme read from composer.k.
                        ImageVector clearIcon = a.a_2.l();
                        // The color is resolved during composition through composer.consume(X_2.a)
                        // cast to ColorScheme, where every other I0_2.a call in this file passes
                        // 0L.
                        I0_2.a(48, 4, P.ColorSchemeFields.getS((ColorScheme) composer.consume(X_2.a)), composer, null, "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646",
                                clearIcon);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
