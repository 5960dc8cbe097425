package app.player;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that reads both flags once per run and calls action at most once. It never
 * suspends.
 */
public final class AutoSyncEffect extends L4.i_2 implements T4.e_2 {
    public final T4.a_2 action;
    public final MutableState requiredFlag;
    public final MutableState blockingFlag;

    public AutoSyncEffect(T4.a_2 action, MutableState requiredFlag, MutableState blockingFlag, J4.d_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.requiredFlag = requiredFlag;
        this.blockingFlag = blockingFlag;
    }

    @Override
    public final J4.d_2 create(Object value, J4.d_2 continuation) {
        MutableState requiredFlag = this.requiredFlag;
        MutableState blockingFlag = this.blockingFlag;
        return new AutoSyncEffect(this.action, requiredFlag, blockingFlag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once. The
        // result is always the unit value.
        AutoSyncEffect autoSyncEffect = (AutoSyncEffect) create((e5.B_2) scope, (J4.d_2) continuation);
        F4.C_2 unit = F4.C_2.a;
        autoSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F4.a_2.e(result);
        // Runs the action only while the first flag is set and the second one is not.
        if (((Boolean) this.requiredFlag.getValue()).booleanValue() && !((Boolean) this.blockingFlag.getValue()).booleanValue()) {
            this.action.invoke();
        }
        return F4.C_2.a;
    }
}
