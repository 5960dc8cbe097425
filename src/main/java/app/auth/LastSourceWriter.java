/*
 * Stores the captured string under SettingsRepository.visitorIdKey during a preferences edit.
 * invoke binds the MutablePreferences to a fresh copy through create, then runs the single write
 * at once without suspending.
 */
package app.auth;

public final class LastSourceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final String lastSource;

    public LastSourceWriter(String lastSource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.lastSource = lastSource;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        LastSourceWriter lastSourceWriter = new LastSourceWriter(this.lastSource, completion);
        // The receiver is kept in a field because invokeSuspend reads it from there, not from its
        // own argument.
        lastSourceWriter.preferences = obj;
        return lastSourceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LastSourceWriter lastSourceWriter = (LastSourceWriter) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is passed as the resume value, so throwOnFailure in invokeSuspend never throws on
        // this path.
        lastSourceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(SettingsRepository.visitorIdKey, this.lastSource);
        return kotlin.Unit.INSTANCE;
    }
}
