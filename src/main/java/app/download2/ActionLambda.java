/*
 * Supplies eight fixed composable bodies as Function2 singletons, which ActionMenuItems wraps into
 * b0.a_2 entries. Each call receives a Composer and an int of change flags. Kinds 0 to 3 and 7
 * pass an icon, a label and a long to I0_2.a. Kinds 4 to 6 pass only a label and a style to
 * q4_2.b. An instance holds no state besides kind, so one shared constant serves every place it is
 * drawn.
 */
package app.download2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import P.I0_2;
import androidx.compose.material3.ColorScheme;
import P.X_2;
import P.q4_2;
import androidx.compose.material3.Typography;
import P.y4;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke: values 0 to 6 each have their own case, and any other
     * value, including 7, falls to default.
     */
    public final int kind;
    /**
     * One shared instance per branch of invoke; the constructor is public, so further instances
     * with any int are possible.
     */
    public static final ActionLambda REFRESH = new ActionLambda(0);
    public static final ActionLambda CAST_EXTERNAL = new ActionLambda(1);
    public static final ActionLambda COVER = new ActionLambda(2);
    public static final ActionLambda DELETE = new ActionLambda(3);
    public static final ActionLambda STOP_ALL = new ActionLambda(4);
    public static final ActionLambda RESUME_ALL = new ActionLambda(5);
    /**
     * Kind 6 draws a text-only prompt rather than an icon button; ActionMenuItems.DELETE_ITEM
     * holds this instance.
     */
    public static final ActionLambda DELETE_FILE = new ActionLambda(6);
    public static final ActionLambda PLAY_IN_APP = new ActionLambda(7);

    public ActionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case returns kotlin.Unit.INSTANCE. If the low two bits of the second argument equal 2 and
        // composer.getSkipping() holds, only composer.skipToGroupEnd() runs and nothing is drawn. For example, 6 & 3 ==
        // 2.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon accessor differs per branch; this one comes from E5.d_2.s(), while
                    // DELETE below reads E5.d_2.o().
                    ImageVector s = E5.d_2.s();
                    // Only REFRESH takes its third argument from composer.consume(X_2.a). The other icon
                    // entries take it from B3.b_2.
                    long j = P.ColorSchemeFields.getO((ColorScheme) composer.consume(X_2.a));
                    // Every icon branch uses the same argument order: 48, 4, the long, the
                    // composer, null, the label text, then the icon.
                    I0_2.a(48, 4, j, composer, null, "تازه\u200cسازی", s);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ImageVector icon = E2.f_2.v();
                    // The long argument differs by kind: CAST_EXTERNAL uses B3.b_2.m(), COVER and
                    // DELETE share B3.b_2.n(), and PLAY_IN_APP uses B3.b_2.d().
                    I0_2.a(48, 4, B3.b_2.m(), composer2, null, "پخش با پلیر دیگر", icon);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ImageVector icon = E5.m_2.t();
                    I0_2.a(48, 4, B3.b_2.n(), composer3, null, "پوشه", icon);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ImageVector icon = E5.d_2.o();
                    I0_2.a(48, 4, B3.b_2.n(), composer4, null, "حذف", icon);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Only the label text, the style taken from labelSmall of the Typography read
                    // through y4.a, and the trailing ints 6, 0 and 65534 are set; every position
                    // in between is passed as 0, false or null.
                    q4_2.b("توقف همه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer5.consume(y4.a)).getLabelSmall(), composer5, 6, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    q4_2.b("ادامه همه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(y4.a)).getLabelSmall(), composer6, 6, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Cases 4 and 5 read composer.consume(y4.a) here, but this case passes null. It also
                    // ends with 131070 where they end with 65534.
                    q4_2.b("حذف فایل؟", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            // Covers kind 7 (PLAY_IN_APP) and any kind outside 0 to 6, so an unexpected kind still
            // draws this icon button instead of failing.
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ImageVector icon = R3.a_2.r();
                    I0_2.a(48, 4, B3.b_2.d(), composer8, null, "پخش درون\u200cبرنامه", icon);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
