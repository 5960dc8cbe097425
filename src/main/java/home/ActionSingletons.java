/*
 * Builds six shared a_2 values once, in the static initializer when the class is first loaded, and
 * exposes them as final fields for callers to read instead of building new ones. Five of them wrap
 * one of the ContentLambda constants, and otherAction wraps a lambda that calls PlaceholderItem.
 * Each is given its own fixed integer key and false as its last argument.
 */
package home;

import b0.a_2;

public abstract class ActionSingletons {
    public static final a_2 randomAction;
    public static final a_2 noticeAction;
    public static final a_2 searchAction;
    public static final a_2 downloadAction;
    public static final a_2 otherAction;
    public static final a_2 backAction;

    static {
        // Each field is assigned exactly once here, so every reader sees the same instance.
        a_2 composableLambda = new a_2(2007639291, ContentLambda.RANDOM_ACTION, false);
        randomAction = composableLambda;
        a_2 composableLambda2 = new a_2(2139345653, ContentLambda.NOTICE_ACTION, false);
        noticeAction = composableLambda2;
        a_2 composableLambda3 = new a_2(1226191652, ContentLambda.SEARCH_ACTION, false);
        searchAction = composableLambda3;
        a_2 composableLambda4 = new a_2(-1307558973, ContentLambda.DOWNLOAD_ACTION, false);
        downloadAction = composableLambda4;
        // otherAction wraps PlaceholderItem (the lazy item spacer) rather than a ContentLambda, so no kind value
        // applies to it.
        a_2 composableLambda5 = new a_2(926584356, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> {
            PlaceholderItemKt.PlaceholderItem(scope, composer, changed);
            return kotlin.Unit.INSTANCE;
        }, false);
        otherAction = composableLambda5;
        a_2 composableLambda6 = new a_2(-458149418, ContentLambda.BACK_ACTION, false);
        backAction = composableLambda6;
    }
}
