/*
 * Holds one shared spacing value, 16, stored as a float.
 */
package app.theme;

public abstract class Spacing {
    public static final float defaultSpacing = (float) 16;
}
