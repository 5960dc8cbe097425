/*
 * Holds the resume state for a suspended Fetcher.fetch call and calls fetch again with itself when
 * resumed.
 */
package home;

import A1.Fetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation untuk fungsi suspend Fetcher.fetch.
public final class FetchContinuation extends ContinuationImpl {
    public final Fetcher source;
    public int label;
    public Fetcher owner;
    public Object result;

    public FetchContinuation(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.source = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits of label, so 1 becomes -2147483647, before
        // fetch is called again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, this);
    }
}
