/*
 * Builds five b0.a_2 slots once at class load, one for each CharacterBarContent index from 2 to 6,
 * each with its own fixed integer key and false. CharacterScreenContent uses the title and back
 * slots for its profile bar.
 */
package app.character;

public abstract class ProfileSlots {
    public static final b0.a_2 PROFILE_TITLE_SLOT;
    public static final b0.a_2 PROFILE_BACK_SLOT;
    public static final b0.a_2 PROFILE_SUBTITLE_SLOT;
    public static final b0.a_2 EMPTY_STATE_SLOT;
    public static final b0.a_2 CLEAR_BUTTON_SLOT;

    static {
        CharacterBarContent profileTitle = CharacterBarContent.ProfileTitleContent;
        PROFILE_TITLE_SLOT = new b0.a_2(1185013232, profileTitle, false);
        CharacterBarContent profileBack = CharacterBarContent.ProfileBackContent;
        PROFILE_BACK_SLOT = new b0.a_2(2113027697, profileBack, false);
        CharacterBarContent profileSubtitle = CharacterBarContent.ProfileSubtitleContent;
        PROFILE_SUBTITLE_SLOT = new b0.a_2(-1507442821, profileSubtitle, false);
        CharacterBarContent emptyState = CharacterBarContent.EmptyStateContent;
        EMPTY_STATE_SLOT = new b0.a_2(-2074354854, emptyState, false);
        CharacterBarContent clearButton = CharacterBarContent.ClearButtonContent;
        // Holds index 6, the only content whose icon color is read from the ColorScheme.
        CLEAR_BUTTON_SLOT = new b0.a_2(640947777, clearButton, false);
    }
}
