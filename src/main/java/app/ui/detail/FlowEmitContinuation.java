/*
 * Holds the resume state for a suspended Collector.emit call: when resumed it saves the incoming
 * result, flags label and calls emit again with a null value and itself as continuation.
 */
package app.ui.detail;

import app.constraints.Collector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Collector collector;

    public FlowEmitContinuation(Collector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
