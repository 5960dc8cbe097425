/*
 * Continuation object for a suspending call that emits to a FlowCollector; it keeps the resume
 * result and a label.
 */
package app.ui.newsdetail;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final FlowCollector collector;

    public CollectContinuation(final FlowCollector collector, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend( final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower label bits as they are.
        this.label |= Integer.MIN_VALUE;

        // Emits null with itself as the continuation and returns emit's result unchanged.
        return this.collector.emit(null, this);
    }
}
