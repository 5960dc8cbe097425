/*
 * Draws one of four fixed pieces of content into a Composer: a small text line, a bare icon, a
 * labelled icon or a second text line. The arity passed at construction picks which one. Each
 * branch first checks whether it may skip, then calls q4_2.b or I0_2.a with fixed arguments and
 * returns Unit. The four public constants cover arity 0 to 3.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import P.I0_2;
import P.q4_2;


public final class ComposableBuilders implements kotlin.jvm.functions.Function2 {
    public static final ComposableBuilders TITLE_BUILDER = new ComposableBuilders(0);
    public static final ComposableBuilders TYPE_BUILDER = new ComposableBuilders(1);
    public static final ComposableBuilders ACTION_BUILDER = new ComposableBuilders(2);
    public static final ComposableBuilders DEFAULT_BUILDER = new ComposableBuilders(3);
    /**
     * Selects the branch in invoke. 0, 1 and 2 have their own cases, and 3 or any other value
     * takes the default one.
     */
    public final int arity;

    public ComposableBuilders(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.arity) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    // When the low two bits of the changed int equal 2 and the composer reports it
                    // is skipping, the earlier output is kept by jumping to the group end. For
                    // example, flags 6 (binary 110) give 2 and may skip, while flags 7 give 3 and
                    // always draw.
                    if ((((Number) intValue).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // X2.j.c0(13) fills the fourth argument here, which the default branch
                        // leaves at 0L.
                        q4_2.b("جستجوی نام فارسی یا انگلیسی در آرشیو…",
                                null, 0L, X2.j.c0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 3078, 0, 131062);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer $composer = (Composer) composer;
                    if ((((Number) intValue).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = V4.a_2.B();
                        I0_2.a(3120, 4, app.theme.ColorScheme.surfaceColor, $composer, null, null, icon);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Composer $composer = (Composer) composer;
                    if ((((Number) intValue).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = v2.B_2.n();
                        // Unlike case 1, this icon has a text label and the getIconTint() color.
                        // B3.b_2.m() is TextSecondary packed, the colour AppColors.iconTint names.
                        I0_2.a(48, 4, B3.b_2.m(), $composer, null, "پاک کردن", icon);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    if ((((Number) intValue).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // Same text call as the first branch, but with the fourth argument left at
                        // 0L and with the flag values 6 and 131070.
                        q4_2.b("سال دلخواه (مثلا\u064b 2024)",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                $composer, 6, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
