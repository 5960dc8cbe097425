/*
 * Composable button content, chosen by index. Each call either skips its group or builds an
 * ImageVector with v2.B_2.n and passes it to I0_2.a with a label, a color and a modifier made by
 * c_2.m. Index 1 has its own color, width argument and label. Index 0, index 2 and any other index
 * share identical arguments. Both arguments are cast unchecked, so a wrong type throws
 * ClassCastException.
 */
package app.episode;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import P.I0_2;

import m0.M;

public final class SettingsButtonLambda implements Function2 {

    /**
     * Shared instances for indices 0 to 3; invoke keeps no state beyond index, so one instance can
     * serve every call.
     */
    public static final SettingsButtonLambda FIRST = new SettingsButtonLambda(0);
    public static final SettingsButtonLambda SECOND = new SettingsButtonLambda(1);
    public static final SettingsButtonLambda THIRD = new SettingsButtonLambda(2);
    public static final SettingsButtonLambda FOURTH = new SettingsButtonLambda(3);

    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 takes the default branch, which
     * draws exactly what case 0 draws.
     */
    public final int index;

    public SettingsButtonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Reached only when the low two bits of the flags are exactly 2 and the
                    // composer reports skipping; for example 6 & 3 = 2 can skip, while 7 & 3 = 3
                    // always draws.
                    composer.skipToGroupEnd();
                } else {
                    ImageVector image = v2.B_2.n();
                    I0_2.a(3504, 0, m0.t_2.c, composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 18),
                            "\u0628\u0633\u062a\u0646", image);
                }
                // Every branch returns Unit, whether it drew or skipped.
                return Unit.INSTANCE;
            }
            // Unlike every other branch, this one passes a color from M.d of a constant, 16
            // instead of 18 to c_2.m, and its own label string.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector image = v2.B_2.n();
                    I0_2.a(3504, 0, M.d(2583691263L), composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 16),
                            "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646", image);
                }
                return Unit.INSTANCE;
            }
            // Same arguments as case 0.
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector image = v2.B_2.n();
                    I0_2.a(3504, 0, m0.t_2.c, composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 18),
                            "\u0628\u0633\u062a\u0646", image);
                }
                return Unit.INSTANCE;
            }
            // Same arguments as case 0; this branch covers index 3 and any out-of-range index.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector image = v2.B_2.n();
                    I0_2.a(3504, 0, m0.t_2.c, composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 18),
                            "\u0628\u0633\u062a\u0646", image);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
