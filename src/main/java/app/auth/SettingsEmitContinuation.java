/*
 * Resume state for SettingsFlowCollector.emit. When the suspended emit resumes, the result is
 * stored, the label is flagged, and emit is re-entered with null as its value and this object as
 * its continuation.
 */
package app.auth;

public final class SettingsEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowCollector collector;

    public SettingsEmitContinuation(SettingsFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
