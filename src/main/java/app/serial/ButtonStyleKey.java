/*
 * Concrete button style keys, exposed as shared constants built through BaseButtonStyleKey.
 */
package app.serial;

public final class ButtonStyleKey extends BaseButtonStyleKey {

    /**
     * All four constants are separate instances created with the same value 14.
     */
    public static final ButtonStyleKey STYLE_D = new ButtonStyleKey(14);
    public static final ButtonStyleKey STYLE_E = new ButtonStyleKey(14);
    public static final ButtonStyleKey STYLE_F = new ButtonStyleKey(14);
    public static final ButtonStyleKey STYLE_G = new ButtonStyleKey(14);

    public ButtonStyleKey(final int v) {
        super(v);
    }
}
