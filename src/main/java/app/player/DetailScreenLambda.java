/*
 * Stores a time value, two actions and a changed value, and on invoke replays
 * PlayerOverlaysKt.renderTimeLabel with them and the given Composer. It ignores its second
 * argument and returns kotlin.Unit.INSTANCE.
 */
package app.player;

import androidx.compose.runtime.Composer;

public final class DetailScreenLambda implements kotlin.jvm.functions.Function2 {
    public final long time;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final int changed;

    public DetailScreenLambda(long time, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed) {
        this.time = time;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        long time = this.time;
        kotlin.jvm.functions.Function0 firstAction = this.firstAction;
        kotlin.jvm.functions.Function0 secondAction = this.secondAction;
        // The lowest bit of changed is set before T.e_2.d0 receives it, so a stored 0 is passed as
        // 1.
        PlayerOverlaysKt.renderTimeLabel(time, firstAction, secondAction, (Composer) composer, T.e_2.d0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
