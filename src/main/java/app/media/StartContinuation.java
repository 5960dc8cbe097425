/*
 * Serves as the continuation for MyProfileViewModel.loadProfile. When resumed, it stores the
 * resumed value and calls loadProfile again with itself as the continuation, so that method can
 * continue from where it suspended.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public MyProfileViewModel L$0;
    public Object result;
    public int label;
    /**
     * The view model whose loadProfile is re-entered on each resume.
     */
    public final MyProfileViewModel $tmp0_rcvr;

    public StartContinuation(MyProfileViewModel myProfileViewModel, Continuation continuation) {
        super(continuation);
        this.$tmp0_rcvr = myProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so loadProfile continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.$tmp0_rcvr.loadProfile(this);
    }
}
