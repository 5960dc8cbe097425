/*
 * Replays one of five composable functions for a stored action when invoked as a Function2 with a
 * Composer. kind picks the target: 0 calls AdminScreensKt.IconAction, 1
 * MaterialActionsKt.showAction, 2 ShowProfileIntro, 3 PageDialog, and any other value
 * LoadingIndicator, the last three from AnimeScreensKt. Each branch passes the same $action and
 * the result of T.e_2.d0 on $$changed with its lowest bit set.
 */
package app.ui.detail;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;
import app.material.MaterialActionsKt;
import app.compose.util.AnimeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final Function0 $action;
    public final int $$changed;
    public final int kind;

    /**
     * The int arguments are positional: i becomes $$changed and i2 becomes kind.
     */
    public ComposableDispatcher(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.$action = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int changedFlags = T.e_2.d0(this.$$changed | 1);
                AdminScreensKt.IconAction(this.$action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = T.e_2.d0(this.$$changed | 1);
                MaterialActionsKt.showAction(this.$action, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = T.e_2.d0(this.$$changed | 1);
                AnimeScreensKt.ShowProfileIntro(this.$action, composer, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                int changedFlags4 = T.e_2.d0(this.$$changed | 1);
                AnimeScreensKt.PageDialog(this.$action, composer, changedFlags4);
                return Unit.INSTANCE;
            default:
                int changedFlags5 = T.e_2.d0(this.$$changed | 1);
                AnimeScreensKt.LoadingIndicator(this.$action, composer, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
