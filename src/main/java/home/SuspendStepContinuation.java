/*
 * Holds the resume state for a suspended HomeViewModel.load call and calls load again with itself
 * when resumed.
 */
package home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation untuk fungsi suspend HomeViewModel.load.
public final class SuspendStepContinuation extends ContinuationImpl {
    public final HomeViewModel source;
    public HomeViewModel stepOwner;
    public Object result;
    public int label;

    public SuspendStepContinuation(HomeViewModel source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label is set and the resumed value saved in result before load is called
        // again with false as its first argument.
        return this.source.load(false, this);
    }
}
