package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * icons.RoundedIcons: the backing fields of material-icons-extended's Icons.Rounded getters the app
 * builds inline (ScreenRotation, LockOpen); null until first built.
 */
public final class RoundedIcons {
    private RoundedIcons() {}

    public static ImageVector screenRotation;
    public static ImageVector lockOpen;
}
