/*
 * Abstract button style key that hands its integer straight to the AppUtils constructor.
 */
package app.serial;

import app.material.AppUtils;

public abstract class BaseButtonStyleKey extends AppUtils {

    public BaseButtonStyleKey(final int v) {
        super(v);
    }
}
