/*
 * Builds the about and contact screen pieces as static ComposableLambda wrappers when the class
 * loads. Most wrappers take their content from ScreenContent sections; two take it from
 * ActionButtons blocks.
 */
package app.orders.state;

import composable.ComposableLambda;

public abstract class ScreenComposables {

    public static final ComposableLambda aboutTitle;

    public static final ComposableLambda aboutBackIcon;

    public static final ComposableLambda aboutCard;

    public static final ComposableLambda openLinkIcon;

    public static final ComposableLambda sendButton;

    public static final ComposableLambda contactTitle;

    public static final ComposableLambda contactBackIcon;

    public static final ComposableLambda nameLabel;

    public static final ComposableLambda emailLabel;

    public static final ComposableLambda messageLabel;

    static {
        // Section numbers don't follow field order. The about title uses section 0, but the
        // message label uses section 1 and the about back icon uses section 2.
        aboutTitle = new ComposableLambda(-53965902, ScreenContent.section0, false);
        aboutBackIcon = new ComposableLambda(759197073, ScreenContent.section2, false);
        // The about card and the send button draw ActionButtons blocks rather than ScreenContent
        // sections.
        aboutCard = new ComposableLambda(264912816, ActionButtons.CARD_CONTENT.block, false);
        openLinkIcon = new ComposableLambda(-2120619578, ScreenContent.section3, false);
        sendButton = new ComposableLambda(1806991795, ActionButtons.SEND_BUTTON.block, false);
        contactTitle = new ComposableLambda(709862488, ScreenContent.section4, false);
        contactBackIcon = new ComposableLambda(-1238008137, ScreenContent.section5, false);
        nameLabel = new ComposableLambda(-1481124946, ScreenContent.section6, false);
        emailLabel = new ComposableLambda(-1146264873, ScreenContent.section7, false);
        // Section 1 is attached here, last, after sections 6 and 7 for the name and email labels.
        messageLabel = new ComposableLambda(1491594166, ScreenContent.section1, false);
    }
}
