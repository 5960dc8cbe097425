package app.episode;

import P.I0_2;

import m0.M;

/**
 * One class for four composable bodies, chosen by index. FIRST, THIRD and FOURTH draw identical
 * content; SECOND differs in tint, size and text. Any index other than 0 to 2 uses the default
 * body.
 */
public final class SettingsButtonLambda implements kotlin.jvm.functions.Function2 {

    public static final SettingsButtonLambda FIRST = new SettingsButtonLambda(0);
    public static final SettingsButtonLambda SECOND = new SettingsButtonLambda(1);
    public static final SettingsButtonLambda THIRD = new SettingsButtonLambda(2);
    public static final SettingsButtonLambda FOURTH = new SettingsButtonLambda(3);

    public final int index;

    public SettingsButtonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                T.q_2 composer = (T.q_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    // Skip path: nothing is drawn, and the same result is returned as when
                    // drawing.
                    composer.O();
                } else {
                    s0.f_2 image = v2.B_2.n();
                    I0_2.a(3504, 0, m0.t_2.c, composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 18),
                            "\u0628\u0633\u062a\u0646", image);
                }
                // Every branch returns F4.C_2.a, whether it drew or skipped.
                return F4.C_2.a;
            }
            case 1: {
                T.q_2 composer = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    s0.f_2 image = v2.B_2.n();
                    // SECOND alone uses a color built from a packed long and size 16, where the
                    // others use m0.t_2.c and size 18.
                    I0_2.a(3504, 0, M.d(2583691263L), composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 16),
                            "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646", image);
                }
                return F4.C_2.a;
            }
            case 2: {
                T.q_2 composer = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    s0.f_2 image = v2.B_2.n();
                    I0_2.a(3504, 0, m0.t_2.c, composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 18),
                            "\u0628\u0633\u062a\u0646", image);
                }
                return F4.C_2.a;
            }
            default: {
                T.q_2 composer = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    s0.f_2 image = v2.B_2.n();
                    I0_2.a(3504, 0, m0.t_2.c, composer,
                            androidx.compose.foundation.layout.c_2.m(f0.n_2.h, 18),
                            "\u0628\u0633\u062a\u0646", image);
                }
                return F4.C_2.a;
            }
        }
    }

}
