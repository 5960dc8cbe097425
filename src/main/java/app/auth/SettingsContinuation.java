/*
 * Holds the state of SettingsRepository.getOrCreateVisitorId between suspensions. On resume it
 * stores the result, flags the label and calls that method again with itself, so execution
 * continues from the saved label.
 */
package app.auth;

public final class SettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public SettingsContinuation(SettingsRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOrCreateVisitorId(this);
    }
}
