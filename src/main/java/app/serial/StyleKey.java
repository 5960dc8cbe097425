/*
 * Shared style key constants, each a StyleKey that passes its integer through BaseStyleKey to
 * AppUtils.
 */
package app.serial;

public final class StyleKey extends BaseStyleKey {

    /**
     * All nine constants, STYLE_D to STYLE_L, are distinct objects constructed with the same value
     * 14.
     */
    public static final StyleKey STYLE_D = new StyleKey(14);
    public static final StyleKey STYLE_E = new StyleKey(14);
    public static final StyleKey STYLE_F = new StyleKey(14);
    public static final StyleKey STYLE_G = new StyleKey(14);
    public static final StyleKey STYLE_H = new StyleKey(14);
    public static final StyleKey STYLE_I = new StyleKey(14);
    public static final StyleKey STYLE_J = new StyleKey(14);
    public static final StyleKey STYLE_K = new StyleKey(14);
    public static final StyleKey STYLE_L = new StyleKey(14);

    public StyleKey(final int v) {
        super(v);
    }
}
