/*
 * Writes the captured enabled flag under SettingsRepository.biometricLockEnabledKey during a
 * preferences edit, binding the MutablePreferences through create and setting the key without
 * suspending.
 */
package app.auth;

public final class SettingsWriteBiometricLock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean enabled;

    public SettingsWriteBiometricLock(boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        // The flag is final and copied in create, so every edit applies the value chosen when this
        // lambda was built.
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SettingsWriteBiometricLock settingsWriteBiometricLock = new SettingsWriteBiometricLock(this.enabled, continuation);
        settingsWriteBiometricLock.preferences = obj;
        return settingsWriteBiometricLock;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The casts fail with ClassCastException if the edit supplies anything other than a
        // MutablePreferences and a Continuation.
        SettingsWriteBiometricLock settingsWriteBiometricLock = (SettingsWriteBiometricLock) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        settingsWriteBiometricLock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only when resumed with a failure result, which the Unit from invoke is
        // not.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(SettingsRepository.biometricLockEnabledKey, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
