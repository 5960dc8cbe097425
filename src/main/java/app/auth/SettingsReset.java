package app.auth;

/**
 * Ends the session by setting the flag to "0" and writing empty strings to the profile keys,
 * rather than removing them.
 */
public final class SettingsReset extends L4.i_2 implements T4.e_2 {
    public Object preferences;

    public SettingsReset(int arity, J4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final J4.d_2 create(Object obj, J4.d_2 completion) {
        // A copy made here always has arity 2, whatever arity the constructor received.
        SettingsReset settingsReset = new SettingsReset(2, completion);
        settingsReset.preferences = obj;
        return settingsReset;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SettingsReset settingsReset = (SettingsReset) create((E1.b_2) obj, (J4.d_2) continuation);
        F4.C_2 unit = F4.C_2.a;
        settingsReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F4.a_2.e(obj);
        E1.b_2 mutablePreferences = (E1.b_2) this.preferences;
        mutablePreferences.d(SettingsRepository.hasSessionKey, "0");
        mutablePreferences.d(SettingsRepository.displayNameKey, "");
        mutablePreferences.d(SettingsRepository.avatarKey, "");
        mutablePreferences.d(SettingsRepository.emailKey, "");
        return F4.C_2.a;
    }
}
