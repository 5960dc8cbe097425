/*
 * Exposes the orders screen title, its back icon and five dialog buttons as static
 * ComposableLambda wrappers. They are all built once, in the static block, when the class is first
 * loaded.
 */
package app.orders.state;

import composable.ComposableLambda;

public abstract class DialogComposables {

    public static final ComposableLambda ordersTitle;

    public static final ComposableLambda ordersBackIcon;

    public static final ComposableLambda retryButton;

    public static final ComposableLambda detailsButton;

    public static final ComposableLambda logoutButton;

    public static final ComposableLambda logoutFactoryButton;

    public static final ComposableLambda closeButton;

    static {
        // The title and back icon reuse the shared ScreenContent instances 8 and 9. Each wrapper
        // has its own fixed integer key, and every wrapper here passes false as the third
        // argument.
        ordersTitle = new ComposableLambda(-1055897745, ScreenContent.section8, false);
        ordersBackIcon = new ComposableLambda(140277296, ScreenContent.section9, false);
        // The five button wrappers take their content from the block of the matching ActionButtons
        // entry, not from ScreenContent.
        retryButton = new ComposableLambda(-1353361514, ActionButtons.RETRY_BUTTON.block, false);
        detailsButton = new ComposableLambda(-1629341799, ActionButtons.DETAILS_BUTTON.block, false);
        logoutButton = new ComposableLambda(-267090446, ActionButtons.LOGOUT_BUTTON.block, false);
        logoutFactoryButton = new ComposableLambda(-2035114552, ActionButtons.LOGOUT_FACTORY_BUTTON.block, false);
        closeButton = new ComposableLambda(1063494714, ActionButtons.CLOSE_BUTTON.block, false);
    }
}
