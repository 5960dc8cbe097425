/*
 * Suspend lambda that runs one stored Function0 each time it is invoked, through a fresh copy
 * created for each call.
 */
package app.ui.newsdetail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReloadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ReloadCoroutine2(final Function0 action, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the action carries over to the copy.
        return (kotlin.coroutines.Continuation)new ReloadCoroutine2(this.action, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A first argument that is not a CoroutineScope throws ClassCastException. The body's
        // result is discarded, and Unit is returned.
        o = ((ReloadCoroutine2)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        o2 = Unit.INSTANCE;
        return o2;
    }

    @Override
    public final Object invokeSuspend(final Object completion) {
        // Rethrows if the incoming result is a failure, so the action does not run in that case.
        ResultKt.throwOnFailure(completion);
        this.action.invoke();

        return Unit.INSTANCE;
    }
}
