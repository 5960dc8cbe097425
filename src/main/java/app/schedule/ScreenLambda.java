/*
 * Supplies fixed composable bodies as Function2 singletons selected by id: a back-arrow icon, a
 * refresh icon, a line of text, a timer icon and an empty body. Each body receives a Composer and
 * a boxed changed-flags Integer, and first checks whether it may skip its work.
 * ComposableSingletons wraps each of the five singletons once in a ComposableLambda.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import icons.RefreshIcon;
import icons.TimerIcon;
import app.util.AppHelpers;
import material.Icon;
import material.ContentColorLocal;
import material.TextKt;
import androidx.compose.material3.Typography;
import material.TypographyLocal;
import androidx.compose.runtime.Composer;
import app.theme.ColorScheme;
import ui.ModifierCompanion;

public final class ScreenLambda implements Function2 {

    public static final ScreenLambda BackAction = new ScreenLambda(0);
    public static final ScreenLambda RefreshAction = new ScreenLambda(1);
    public static final ScreenLambda ErrorAction = new ScreenLambda(2);
    public static final ScreenLambda TimerAction = new ScreenLambda(3);
    public static final ScreenLambda EmptyAction = new ScreenLambda(4);
    /**
     * Chooses the body in invoke. Ids 0 to 3 have their own case, and every other value, including
     * EmptyAction's 4, runs the default.
     */
    public final int id;

    public ScreenLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.id) {
            case 0:
                final Composer composer = (Composer) o;
                final int intValue = ((Number) o2).intValue();
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the body ends its group without drawing. Flags 6 give 6 & 3 = 2 and may skip,
                // while flags 7 give 3 and always draw.
                if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The back arrow is tinted with the current ContentColorLocal value read from the
                // composer, and it is given a fixed content-description string.
                ImageVector backIcon = AppHelpers.getArrowBackIcon();
                Icon.draw(
                        48,
                        4,
                        composer.consume(ContentColorLocal.local),
                        composer,
                        null,
                        "\u0628\u0627\u0632\u06AF\u0634\u062A",
                        backIcon);
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) o;
                final int intValue2 = ((Number) o2).intValue();
                if ((intValue2 & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                ImageVector refreshIcon = RefreshIcon.create();
                // Unlike the back arrow, the refresh icon takes its tint from
                // ColorScheme.getOnTertiary and not from the ambient content colour.
                Icon.draw(
                        48,
                        4,
                        ColorScheme.getOnTertiary(),
                        composer2,
                        null,
                        "\u062A\u0627\u0632\u0647\u200C\u0633\u0627\u0632\u06CC",
                        refreshIcon);
                return Unit.INSTANCE;
            case 2:
                final Composer composer3 = (Composer) o;
                // The same skip rule applies, with the flags read inline rather than into a local.
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Shows a fixed text in the bodyMedium style of the Typography read from
                // TypographyLocal. Every other Text parameter is passed as null, zero or false.
                TextKt.Text(
                        "\u0641\u0642\u0637 \u0645\u0648\u062C\u0648\u062F \u062F\u0631 \u0646\u0645\u0648\u0646\u0647",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((Typography) composer3.consume(TypographyLocal.local)).getBodyMedium(),
                        composer3,
                        6,
                        0,
                        65534);
                return Unit.INSTANCE;
            case 3:
                final Composer composer4 = (Composer) o;
                final int intValue3 = ((Number) o2).intValue();
                if ((intValue3 & 0x3) == 0x2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Unlike the other icons, the timer icon gets 0L as its colour, null as its
                // content description and a Modifier built by c_2.m from
                // ModifierCompanion.INSTANCE and 14.
                ImageVector timerIcon = TimerIcon.create();
                Icon.draw(
                        432,
                        8,
                        0L,
                        composer4,
                        androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 14),
                        null,
                        timerIcon);
                return Unit.INSTANCE;
            default:
                final Composer composer5 = (Composer) o;
                // The default body may end its group early but emits nothing either way, so
                // invoking it only returns Unit.
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
