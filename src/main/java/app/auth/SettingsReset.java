/*
 * Clears the signed-in profile during a preferences edit. The session flag is set to the string
 * "0", and display name, avatar and email are overwritten with empty strings.
 */
package app.auth;

public final class SettingsReset extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;

    /**
     * Arity is passed through unchanged; create always uses 2, matching the receiver plus
     * continuation of Function2.
     */
    public SettingsReset(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SettingsReset settingsReset = new SettingsReset(2, completion);
        settingsReset.preferences = obj;
        return settingsReset;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SettingsReset settingsReset = (SettingsReset) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        // The flag is stored as text, matching the "1" that SettingsSaveEncrypted writes when a
        // profile is saved.
        mutablePreferences.set(SettingsRepository.hasSessionKey, "0");
        // Empty strings overwrite the values instead of removing them, so the keys stay present
        // after a reset.
        mutablePreferences.set(SettingsRepository.displayNameKey, "");
        mutablePreferences.set(SettingsRepository.avatarKey, "");
        mutablePreferences.set(SettingsRepository.emailKey, "");
        return kotlin.Unit.INSTANCE;
    }
}
