package app.auth;

/**
 * Continuation passed to collector.emit, so a suspended emit can resume there.
 */
public final class SettingsEmitContinuation extends L4.c_2 {
    public Object result;
    public int label;
    public final SettingsFlowCollector collector;

    public SettingsEmitContinuation(SettingsFlowCollector collector, J4.d_2 continuation) {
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
