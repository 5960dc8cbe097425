/*
 * Stores the captured flag under SettingsRepository.autoNextEpisodeKey during a preferences edit.
 * invoke binds the MutablePreferences to a fresh copy through create and runs the write at once.
 */
package app.auth;

public final class SettingsWriteAutoNext extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean enabled;

    public SettingsWriteAutoNext(boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SettingsWriteAutoNext settingsWriteAutoNext = new SettingsWriteAutoNext(this.enabled, continuation);
        // Each run gets its own instance, so the receiver field is not shared between edits.
        settingsWriteAutoNext.preferences = obj;
        return settingsWriteAutoNext;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SettingsWriteAutoNext settingsWriteAutoNext = (SettingsWriteAutoNext) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsWriteAutoNext.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(SettingsRepository.autoNextEpisodeKey, this.enabled);
        // The write never suspends, so Unit is returned directly.
        return kotlin.Unit.INSTANCE;
    }
}
