/*
 * Two shared toolbar style key constants, both built by passing 14 to AppUtils.
 */
package app.serial;

import app.material.AppUtils;

public final class ToolbarStyleKey extends AppUtils {

    public static final ToolbarStyleKey STYLE_D       = new ToolbarStyleKey(14);
    public static final ToolbarStyleKey STYLE_E = new ToolbarStyleKey(14);

    public ToolbarStyleKey(final int v) {
        super(v);
    }
}
