/*
 * Draws one PlayerDialogs.SettingRow from a captured label, icon, color and value text whenever it
 * is invoked with a Composer. The stored flag word goes through T.e_2.d0 with bit 0 set.
 */
package app.episode;

import androidx.compose.runtime.Composer;
import episode.PlayerDialogs;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextItemLambda implements kotlin.jvm.functions.Function2 {

    public final String label;
    public final ImageVector icon;
    /**
     * Color as a packed long, handed to SettingRow as is.
     */
    public final long color;
    public final String value;
    public final int changed;


    public TextItemLambda(
        String label,
        ImageVector icon,
        long color,
        String value,
        int changed
    ) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.value = value;
        this.changed = changed;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit before d0, so a captured 2 becomes 3 and 3 stays 3.
        int updatedChanged = T.e_2.d0(this.changed | 1);
        PlayerDialogs.SettingRow(
            this.label,
            this.icon,
            this.color,
            this.value,
            composer,
            updatedChanged
        );
        return kotlin.Unit.INSTANCE;
    }
}
