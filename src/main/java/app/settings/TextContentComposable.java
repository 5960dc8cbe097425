/*
 * Draws one of thirteen fixed text labels as a composable function. Each shared instance carries
 * an index from 0 to 12, and invoke switches on that index to call q4_2.b with a literal string. A
 * few of the cases first read a color from the current ColorScheme. Every case either draws its
 * text or, when the composer reports that it can skip, jumps to the group end. The call always
 * returns Unit.
 */
package app.settings;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import P.q4_2;

public final class TextContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Set once by the constructor and used only by the switch in invoke. The singletons below
     * cover 0 to 12, one instance for each index.
     */
    public final int index;
    /**
     * Shared instances. SettingsItemKeys passes these same objects into its holders instead of
     * building new ones.
     */
    public static final TextContentComposable clearCacheText = new TextContentComposable(0);
    public static final TextContentComposable dateText = new TextContentComposable(1);
    public static final TextContentComposable memoryCacheText = new TextContentComposable(2);
    public static final TextContentComposable fileStorageText = new TextContentComposable(3);
    public static final TextContentComposable logoutText = new TextContentComposable(4);
    public static final TextContentComposable loginText = new TextContentComposable(5);
    public static final TextContentComposable defaultPlanText = new TextContentComposable(6);
    public static final TextContentComposable videoText = new TextContentComposable(7);
    public static final TextContentComposable passwordText = new TextContentComposable(8);
    public static final TextContentComposable newPasswordText = new TextContentComposable(9);
    public static final TextContentComposable confirmPasswordText = new TextContentComposable(10);
    public static final TextContentComposable repeatPasswordText = new TextContentComposable(11);
    public static final TextContentComposable passwordResetText = new TextContentComposable(12);

    public TextContentComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxed through Number, not Integer, so any boxed numeric type is accepted here. Only
        // its low two bits are tested, in the skip check of each case.
        int changed = ((Number) changedArg).intValue();
        // Index 12 has no case label of its own and is drawn by the default branch.
        switch (this.index) {
            case 0:
                // Drawing is skipped only when the low two bits of changed equal 2 and
                // composer.getSkipping() returns true. In that case composer.skipToGroupEnd() runs instead. Every case
                // uses this same check.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Cases 0 to 5 and 9 pass a field of the value read from composer.consume(P.X_2.a)
                    // as the third argument and use mask 131066. The other cases pass 0L with mask
                    // 131070. The two masks differ only in the bit of value 4, which is cleared
                    // exactly where that argument is given, so keep them paired when editing a
                    // case.
                    q4_2.b("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062c\u0633\u062a\u200c\u0648\u062c\u0648", null, P.ColorSchemeFields.getO((ColorScheme) composer.consume(P.X_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Cases 1, 3 and 5 take the color from ColorSchemeFields.getS. Cases 0, 2, 4
                    // and 9 use getO. Swapping the getter changes only the color argument; the
                    // mask stays 131066.
                    q4_2.b("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f", null, P.ColorSchemeFields.getS((ColorScheme) composer.consume(P.X_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Same getter and arguments as case 0, with only the literal changed.
                    q4_2.b("\u067e\u0627\u06a9\u200c\u0633\u0627\u0632\u06cc \u062d\u0627\u0641\u0638\u0647 \u0645\u0648\u0642\u062a (\u06a9\u0634)", null, P.ColorSchemeFields.getO((ColorScheme) composer.consume(P.X_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Follows case 1 in shape: getS color, mask 131066.
                    q4_2.b("\u062a\u0635\u0627\u0648\u06cc\u0631 \u0648 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0645\u0648\u0642\u062a \u0628\u062f\u0648\u0646 \u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u067e\u0627\u06a9 \u0634\u0648\u0646\u062f\u061f", null, P.ColorSchemeFields.getS((ColorScheme) composer.consume(P.X_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The getO path again. ColorScheme is consumed only inside the drawing branch,
                    // so a skipped call never reads it.
                    q4_2.b("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628", null, P.ColorSchemeFields.getO((ColorScheme) composer.consume(P.X_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The last of the cases 0 to 5 that pass a theme color.
                    q4_2.b("\u0627\u0632 \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f\u061f", null, P.ColorSchemeFields.getS((ColorScheme) composer.consume(P.X_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The first case with no theme read. Cases 6, 7, 8, 10 and 11 and the default
                    // all pass 0L as the color, and they never call composer.consume.
                    q4_2.b("\u067e\u0644\u06cc\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    q4_2.b("\u06a9\u06cc\u0641\u06cc\u062a \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u062f\u0627\u0646\u0644\u0648\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 8:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Identical to cases 6 and 7 apart from the literal.
                    q4_2.b("\u0645\u0648\u062a\u0648\u0631 \u062f\u06cc\u06a9\u0648\u062f\u0631 \u0648\u06cc\u062f\u06cc\u0648", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 9:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Case 9 is the only case above 5 that passes a color, from getO, with mask
                    // 131066.
                    q4_2.b("\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631", null, P.ColorSchemeFields.getO((ColorScheme) composer.consume(P.X_2.a)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 10:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Back to the 0L color and mask 131070, like case 6.
                    q4_2.b("\u0631\u0645\u0632 \u0641\u0639\u0644\u06cc", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 11:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    q4_2.b("\u0631\u0645\u0632 \u062c\u062f\u06cc\u062f (\u062d\u062f\u0627\u0642\u0644 \u06f8 \u0646\u0648\u06cc\u0633\u0647)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Draws the index-12 text. It also catches any index outside 0 to 11, so a bad index
            // shows this label instead of failing.
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    q4_2.b("\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u062c\u062f\u06cc\u062f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Every case ends with break, so both the drawn path and the skipped path reach this
        // single Unit return.
        return kotlin.Unit.INSTANCE;
    }
}
