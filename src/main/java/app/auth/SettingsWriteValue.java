/*
 * Stores the captured mode string under SettingsRepository.archiveViewModeKey during a preferences
 * edit. create binds the receiver to a copy, and invokeSuspend performs the single write.
 */
package app.auth;

public final class SettingsWriteValue extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final String mode;

    public SettingsWriteValue(String mode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps mode and holds the MutablePreferences passed as obj for invokeSuspend to
        // read.
        SettingsWriteValue settingsWriteValue = new SettingsWriteValue(this.mode, continuation);
        settingsWriteValue.preferences = obj;
        return settingsWriteValue;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SettingsWriteValue settingsWriteValue = (SettingsWriteValue) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsWriteValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After this check, mode is written as given, including an empty string; nothing limits it
        // to particular values.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(SettingsRepository.archiveViewModeKey, this.mode);
        return kotlin.Unit.INSTANCE;
    }
}
