/*
 * Defines a fixed set of static b0.a_2 values, each built from an int, a lambda taken from
 * DialogButtonContent or DialogContentLambdas, and false. It also adds two extra names that point
 * at existing entries.
 */
package app.ui.detail;

/**
 * Abstract with no abstract members, so it cannot be instantiated and serves only as a holder for
 * these fields.
 */
public abstract class StyleDefaults {
    /**
     * Fields are created once, in declaration order, when the class is first used; reading each
     * lambda field here initializes DialogButtonContent and DialogContentLambdas first.
     */
    public static final b0.a_2 slotA = new b0.a_2(2034332856, DialogButtonContent.CancelButton, false);
    public static final b0.a_2 slotAA = new b0.a_2(868399367, DialogButtonContent.DismissButton, false);
    public static final b0.a_2 slotAB = new b0.a_2(1194336204, DialogContentLambdas.deleteViewText, false);
    public static final b0.a_2 slotAC = new b0.a_2(1773102349, DialogContentLambdas.deleteConfirmText, false);
    public static final b0.a_2 slotB = new b0.a_2(1089381556, DialogContentLambdas.layoutBlock, false);
    public static final b0.a_2 slotC = new b0.a_2(783747027, DialogContentLambdas.brokenLinksReportText, false);
    public static final b0.a_2 slotD = new b0.a_2(1626015330, DialogContentLambdas.sectionNumberOptionalText, false);
    public static final b0.a_2 slotE = new b0.a_2(1231611491, DialogContentLambdas.exampleNumberText, false);
    public static final b0.a_2 slotF = new b0.a_2(1303998283, DialogContentLambdas.optionalExplanationText, false);
    public static final b0.a_2 slotG = new b0.a_2(239031052, DialogContentLambdas.defaultPlayerText, false);
    public static final b0.a_2 slotH = new b0.a_2(-1012547106, DialogButtonContent.SubscribeButton, false);
    public static final b0.a_2 slotI = new b0.a_2(144419055, DialogButtonContent.FallbackButton, false);
    public static final b0.a_2 slotJ = new b0.a_2(-1715680789, DialogContentLambdas.columnContent, false);
    public static final b0.a_2 slotK = new b0.a_2(922280266, DialogContentLambdas.subscriptionPromptText, false);
    public static final b0.a_2 slotL = new b0.a_2(-968849669, DialogButtonContent.SpacerItem, false);
    public static final b0.a_2 slotM = new b0.a_2(277061011, DialogButtonContent.SelectButton, false);
    public static final b0.a_2 slotN = new b0.a_2(346708885, DialogButtonContent.CloseButton, false);
    public static final b0.a_2 slotO = new b0.a_2(1260790554, DialogContentLambdas.openLinkText, false);
    public static final b0.a_2 slotP = new b0.a_2(-334243669, DialogContentLambdas.sectionNumberText, false);
    public static final b0.a_2 slotQ = new b0.a_2(1073433714, DialogButtonContent.ChangePasswordButton, false);
    public static final b0.a_2 slotR = new b0.a_2(578182699, DialogContentLambdas.copyLinkText, false);
    public static final b0.a_2 slotS = new b0.a_2(-1835063096, DialogContentLambdas.openBrowserIcon, false);
    public static final b0.a_2 slotT = new b0.a_2(-1942952044, DialogContentLambdas.reopenBrowserText, false);
    public static final b0.a_2 slotU = new b0.a_2(-1789821199, DialogContentLambdas.browserIcon, false);
    public static final b0.a_2 slotV = new b0.a_2(-1202755344, DialogContentLambdas.exitPlayerText, false);
    public static final b0.a_2 slotW = new b0.a_2(-607825075, DialogContentLambdas.mediaIcon, false);
    public static final b0.a_2 slotX = new b0.a_2(1677600873, DialogButtonContent.LoginButton, false);
    public static final b0.a_2 slotY = new b0.a_2(1932726827, DialogContentLambdas.writeCommentText, false);
    public static final b0.a_2 slotZ = new b0.a_2(-289132923, DialogButtonContent.DeleteDeviceButton, false);

    // ContentScreen 8 and 9 name two of these slots by what their buttons do: both close a dialog
    // (StateSetter 0 clears its subject, StateSetter 1 lowers its flag).
    public static final b0.a_2 confirmButtonLabel = slotA;
    /**
     * dismissButtonLabel and confirmButtonLabel reuse slotAA and slotA instead of building new
     * instances, so each pair is the same object. They must stay below those fields: a qualified
     * forward reference would read null, and an unqualified one does not compile.
     */
    public static final b0.a_2 dismissButtonLabel = slotAA;
}
