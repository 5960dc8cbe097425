/*
 * Draws the fixed text titles, field labels and icon buttons that the ComposableLambda wrappers in
 * this package display. There is one shared instance per section index. Each instance keeps only
 * its id, and invoke switches on it to choose between a Text call and an IconButton call, so all
 * fourteen instances share one method. Every branch reads the Composer from the first argument and
 * the changed flags from the second, and returns Unit.
 */
package app.orders.state;

import androidx.compose.foundation.layout.c_2;

import widgets.Icon;
import widgets.TextKt;
import app.util.AppHelpers;
import factories.ModifierFactory;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.theme.ColorScheme;
import ui.ModifierCompanion;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {

    /**
     * Sections 0, 1, 4, 6, 7, 8, 10 and 12 render text. Sections 2, 5, 9, 11 and 13 render a back
     * icon button, and section 3 renders an open-link icon.
     */
    public static final ScreenContent section0 = new ScreenContent(0);

    public static final ScreenContent section1 = new ScreenContent(1);

    public static final ScreenContent section2 = new ScreenContent(2);

    public static final ScreenContent section3 = new ScreenContent(3);

    public static final ScreenContent section4 = new ScreenContent(4);

    public static final ScreenContent section5 = new ScreenContent(5);

    public static final ScreenContent section6 = new ScreenContent(6);

    public static final ScreenContent section7 = new ScreenContent(7);

    /**
     * Sections 8 and 9 back the orders title and back icon in DialogComposables.
     */
    public static final ScreenContent section8 = new ScreenContent(8);

    public static final ScreenContent section9 = new ScreenContent(9);

    /**
     * Sections 10 to 13 back the history and badges title and back icon wrappers in
     * SheetComposables.
     */
    public static final ScreenContent section10 = new ScreenContent(10);

    public static final ScreenContent section11 = new ScreenContent(11);

    public static final ScreenContent section12 = new ScreenContent(12);

    public static final ScreenContent section13 = new ScreenContent(13);

    /**
     * Selects the branch in invoke. Any value outside 0 to 12 falls to the default branch, which
     * draws the back icon button.
     */
    public final int id;

    /**
     * Any int is accepted; the constructor does no range check.
     */
    public ScreenContent(int id) {
        this.id = id;
    }

    // Each section draws its content unless the composer may skip this group
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skip test used in every branch. With changed = 6, 6 & 3 is 2, so the content is skipped
        // only if the composer also reports skipping. With changed = 1 or 7, the low bits are 1 or
        // 3, so the content is always drawn.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 must be a Number, or this cast throws ClassCastException.
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Only the string and the composer are supplied; the other arguments are null
                    // or zero.
                    TextKt.Text("درباره اپ نمونه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // skipToGroupEnd moves the composer past this group, so the output from the
                    // previous composition stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("متن پیام", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Back-icon branches 2, 5, 9, 11 and the default all make this same call, with
                    // the arrow icon from AppHelpers, a null modifier and 0L for the color.
                    Icon.IconButton(48, 12, 0L, composer, null, "بازگشت", AppHelpers.getArrowBackIcon());
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Unlike the back buttons, this icon comes from ModifierFactory.create and is
                    // tinted with the scheme's onError color.
                    ImageVector icon = ModifierFactory.create();
                    // The modifier is built from ModifierCompanion.INSTANCE through c_2.m, whereas
                    // the back-icon branches pass null.
                    Icon.IconButton(432, 0, ColorScheme.getOnError(), composer, c_2.m(ModifierCompanion.INSTANCE, 18), "باز کردن پیوند", icon);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("ارتباط با ما", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Icon.IconButton(48, 12, 0L, composer, null, "بازگشت", AppHelpers.getArrowBackIcon());
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("نام", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("ایمیل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("سفارش\u200cهای من", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Icon.IconButton(48, 12, 0L, composer, null, "بازگشت", AppHelpers.getArrowBackIcon());
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("تاریخچه تماشا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Icon.IconButton(48, 12, 0L, composer, null, "بازگشت", AppHelpers.getArrowBackIcon());
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("نشان\u200cها", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for id 13 and for any id that no case lists.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Icon.IconButton(48, 12, 0L, composer, null, "بازگشت", AppHelpers.getArrowBackIcon());
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
