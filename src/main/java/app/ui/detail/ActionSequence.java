package app.ui.detail;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds do the same thing. They call a(0) on the target, which must be a HapticFeedback, before
 * running next.
 */
public final class ActionSequence implements Function0 {
    public final int kind;
    public final HapticFeedback target;
    public final Function0 next;

    public ActionSequence(HapticFeedback target, Function0 function0, int i) {
        this.kind = i;
        this.target = target;
        this.next = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                u0.B_2Kt.a(this.target, 0);
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                u0.B_2Kt.a(this.target, 0);
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
