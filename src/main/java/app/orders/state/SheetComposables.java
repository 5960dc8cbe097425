/*
 * Builds the history and badges screen titles, back icons and retry buttons as static
 * ComposableLambda wrappers on class load. The titles and icons use ScreenContent sections 10 to
 * 13, and the two retry buttons use ActionButtons blocks.
 */
package app.orders.state;

import composable.ComposableLambda;

public abstract class SheetComposables {

    public static final ComposableLambda historyTitle;

    public static final ComposableLambda historyBackIcon;

    public static final ComposableLambda retryButtonAlt;

    public static final ComposableLambda badgesTitle;

    public static final ComposableLambda badgesBackIcon;

    public static final ComposableLambda defaultRetryButton;

    static {
        historyTitle = new ComposableLambda(-90041821, ScreenContent.section10, false);
        historyBackIcon = new ComposableLambda(-2037912446, ScreenContent.section11, false);
        // This retry button uses a separate ActionButtons entry from the retryButton in
        // DialogComposables.
        retryButtonAlt = new ComposableLambda(406797788, ActionButtons.RETRY_BUTTON_ALT.block, false);
        badgesTitle = new ComposableLambda(1972660253, ScreenContent.section12, false);
        badgesBackIcon = new ComposableLambda(1738231356, ScreenContent.section13, false);
        defaultRetryButton = new ComposableLambda(-976540138, ActionButtons.DEFAULT_RETRY_BUTTON.block, false);
    }
}
