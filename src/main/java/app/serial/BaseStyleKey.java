/*
 * Abstract style key base that passes its integer unchanged to the AppUtils constructor.
 */
package app.serial;

import app.material.AppUtils;

public abstract class BaseStyleKey extends AppUtils {

    public BaseStyleKey(final int v) {
        super(v);
    }
}
