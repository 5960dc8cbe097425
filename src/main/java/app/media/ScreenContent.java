/*
 * Replays one of two composable rows with the same seven stored values. It calls showActionCard
 * from AnimeScreensKt when mode is 0 and showSettingRow from SettingRowsKt otherwise. mode is not
 * a parameter: each constructor fixes it, so the constructor chosen decides which call invoke
 * makes.
 */
package app.media;

import app.compose.rows.SettingRowsKt;
import app.compose.util.AnimeScreensKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Set to 1 by the constructor that takes title first and to 0 by the one that takes navigateUp
     * first. For example, new ScreenContent(icon, "x", ...) produces an action card.
     */
    public final int mode;
    public final String title;
    public final boolean value;
    public final Function0 onNavigateToForum;
    public final ImageVector navigateUp;
    public final long size;
    public final int padding;
    public final int subtitle;

    public ScreenContent(String title, boolean value, Function0 onNavigateToForum, ImageVector navigateUp, long size, int padding, int subtitle) {
        this.mode = 1;
        this.title = title;
        this.value = value;
        this.onNavigateToForum = onNavigateToForum;
        this.navigateUp = navigateUp;
        this.size = size;
        this.padding = padding;
        this.subtitle = subtitle;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // padding, with its lowest bit set, becomes the first int passed on, while
                // subtitle is passed unchanged as the second.
                int changed = e_2.d0(this.padding | 1);
                ImageVector modifier = this.navigateUp;
                String str = this.title;
                Function0 function0 = this.onNavigateToForum;
                AnimeScreensKt.showActionCard(changed, this.subtitle, this.size, composer, function0, str, modifier, this.value);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = e_2.d0(this.padding | 1);
                String str2 = this.title;
                long size = this.size;
                int subtitle = this.subtitle;
                boolean value = this.value;
                // Arguments sit in the same positions as in the showActionCard call above, so both
                // rows receive identical values from one instance.
                SettingRowsKt.showSettingRow(changed2, subtitle, size, composer2, this.onNavigateToForum, str2, this.navigateUp, value);
                return Unit.INSTANCE;
        }
    }

    public ScreenContent(ImageVector navigateUp, String title, long size, boolean value, Function0 onNavigateToForum, int padding, int subtitle) {
        this.mode = 0;
        this.navigateUp = navigateUp;
        this.title = title;
        this.size = size;
        this.value = value;
        this.onNavigateToForum = onNavigateToForum;
        this.padding = padding;
        this.subtitle = subtitle;
    }
}
