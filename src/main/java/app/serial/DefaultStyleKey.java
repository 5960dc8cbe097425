/*
 * Single shared style key constant, built by passing 14 to AppUtils.
 */
package app.serial;

import app.material.AppUtils;

public final class DefaultStyleKey extends AppUtils {

    public static final DefaultStyleKey DEFAULT = new DefaultStyleKey(14);

    public DefaultStyleKey(final int v) {
        super(v);
    }
}
