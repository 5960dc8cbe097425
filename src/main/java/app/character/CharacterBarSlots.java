/*
 * Builds two b0.a_2 slots once at class load, from CharacterBarContent indices 0 and 1, each with
 * its own fixed integer key and false.
 */
package app.character;

public abstract class CharacterBarSlots {
    public static final b0.a_2 TITLE_BAR_SLOT;
    public static final b0.a_2 BACK_BUTTON_SLOT;

    static {
        CharacterBarContent titleBar = CharacterBarContent.TitleBarContent;
        TITLE_BAR_SLOT = new b0.a_2(902022805, titleBar, false);
        CharacterBarContent backButton = CharacterBarContent.BackButtonContent;
        BACK_BUTTON_SLOT = new b0.a_2(-260263594, backButton, false);
    }
}
