/*
 * Wraps two ActionButtons blocks, the text-button content and a spacer item, in static
 * ComposableLambda instances created when the class loads.
 */
package app.orders.state;

import composable.ComposableLambda;

public abstract class ExtraComposables {

    public static final ComposableLambda textButtonContent;

    public static final ComposableLambda spacerItem;

    static {
        textButtonContent = new ComposableLambda(1275690262, ActionButtons.TEXT_BUTTON_CONTENT.block, false);
        spacerItem = new ComposableLambda(2088176586, ActionButtons.SPACER_ITEM.block, false);
    }
}
