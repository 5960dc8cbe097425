package app.auth;

/**
 * Stores the captured flag under biometricLockEnabledKey as a boolean. Both true and false are
 * written, never removed.
 */
public final class SettingsWriteBiometricLock extends L4.i_2 implements T4.e_2 {
    public Object preferences;
    public final boolean enabled;

    public SettingsWriteBiometricLock(boolean enabled, J4.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final J4.d_2 create(Object obj, J4.d_2 continuation) {
        // The copy keeps this flag, so every run writes the value fixed at construction.
        SettingsWriteBiometricLock settingsWriteBiometricLock = new SettingsWriteBiometricLock(this.enabled, continuation);
        settingsWriteBiometricLock.preferences = obj;
        return settingsWriteBiometricLock;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so invoke runs it directly and returns unit.
        SettingsWriteBiometricLock settingsWriteBiometricLock = (SettingsWriteBiometricLock) create((E1.b_2) obj, (J4.d_2) continuation);
        F4.C_2 unit = F4.C_2.a;
        settingsWriteBiometricLock.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F4.a_2.e(obj);
        ((E1.b_2) this.preferences).d(SettingsRepository.biometricLockEnabledKey, this.enabled);
        return F4.C_2.a;
    }
}
