/*
 * Builds twelve b0.a_2 holders once, in the static initializer, each pairing a fixed int with one
 * composable body and false. Eight bodies are the ActionLambda singletons and four are
 * ActionBarContent values, so each time an entry is read it hands back the same lambda object.
 */
package app.download2;

public abstract class ActionMenuItems {
    public static final b0.a_2 REFRESH_ITEM;
    public static final b0.a_2 STOP_ALL_ITEM;
    public static final b0.a_2 RESUME_ALL_ITEM;
    public static final b0.a_2 ACTION_D;
    public static final b0.a_2 ACTION_E;
    public static final b0.a_2 DELETE_ITEM;
    public static final b0.a_2 ACTION_G;
    public static final b0.a_2 ACTION_H;
    public static final b0.a_2 PLAY_ITEM;
    /**
     * Holds CAST_EXTERNAL (kind 1), not DELETE_FILE; DELETE_ITEM above is the entry that holds
     * DELETE_FILE.
     */
    public static final b0.a_2 DELETE_FILE_ITEM;
    public static final b0.a_2 ACTION_K;
    public static final b0.a_2 ACTION_L;

    static {
        ActionLambda actionLambda = ActionLambda.REFRESH;
        REFRESH_ITEM = new b0.a_2(-1423377334, actionLambda, false);
        ActionLambda actionLambda2 = ActionLambda.STOP_ALL;
        STOP_ALL_ITEM = new b0.a_2(930320835, actionLambda2, false);
        ActionLambda actionLambda3 = ActionLambda.RESUME_ALL;
        RESUME_ALL_ITEM = new b0.a_2(-1769040916, actionLambda3, false);
        ActionBarContent actionBarContent = ActionBarContent.deleteButton;
        ACTION_D = new b0.a_2(365951853, actionBarContent, false);
        ActionBarContent actionBarContent2 = ActionBarContent.cancelButton;
        ACTION_E = new b0.a_2(1682717611, actionBarContent2, false);
        ActionLambda actionLambda4 = ActionLambda.DELETE_FILE;
        DELETE_ITEM = new b0.a_2(-626458682, actionLambda4, false);
        ActionBarContent actionBarContent3 = ActionBarContent.loadingItem;
        ACTION_G = new b0.a_2(-753682993, actionBarContent3, false);
        ActionBarContent actionBarContent4 = ActionBarContent.bottomSpacer;
        ACTION_H = new b0.a_2(-827386733, actionBarContent4, false);
        ActionLambda actionLambda5 = ActionLambda.PLAY_IN_APP;
        PLAY_ITEM = new b0.a_2(-1283594473, actionLambda5, false);
        ActionLambda actionLambda6 = ActionLambda.CAST_EXTERNAL;
        DELETE_FILE_ITEM = new b0.a_2(-1008004032, actionLambda6, false);
        ActionLambda actionLambda7 = ActionLambda.COVER;
        ACTION_K = new b0.a_2(-1435273761, actionLambda7, false);
        ActionLambda actionLambda8 = ActionLambda.DELETE;
        ACTION_L = new b0.a_2(-1862543490, actionLambda8, false);
    }

    /** ContentScreen 11's label: the cancel button of the delete prompt (StateSetter 13 clears its subject). */
    public static final b0.a_2 actionButtonLabel = ACTION_E;
}
