/*
 * Coroutine body that, when started, reads two Compose states once and may call a stored action,
 * without ever suspending. create builds a fresh copy bound to a new continuation, and invoke runs
 * that copy's invokeSuspend straight away. Each launch therefore works on its own instance with
 * the same action and states.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AutoSyncEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final State requiredFlag;
    public final MutableState blockingFlag;

    public AutoSyncEffect(kotlin.jvm.functions.Function0 action, State requiredFlag, MutableState blockingFlag, kotlin.coroutines.Continuation continuation) {
        // The arity 2 given to super matches the scope-and-continuation shape of invoke.
        super(2, continuation);
        this.action = action;
        this.requiredFlag = requiredFlag;
        this.blockingFlag = blockingFlag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        State requiredFlag = this.requiredFlag;
        MutableState blockingFlag = this.blockingFlag;
        return new AutoSyncEffect(this.action, requiredFlag, blockingFlag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AutoSyncEffect autoSyncEffect = (AutoSyncEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        autoSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; otherwise the result value is not
        // used.
        kotlin.ResultKt.throwOnFailure(result);
        // Runs the action only while the first flag is set and the second one is not.
        if (((Boolean) this.requiredFlag.getValue()).booleanValue() && !((Boolean) this.blockingFlag.getValue()).booleanValue()) {
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
