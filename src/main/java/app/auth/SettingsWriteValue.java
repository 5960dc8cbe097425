package app.auth;

/**
 * Stores the captured mode string under archiveViewModeKey. The value is not checked, so any
 * string is written.
 */
public final class SettingsWriteValue extends L4.i_2 implements T4.e_2 {
    public Object preferences;
    public final String mode;

    public SettingsWriteValue(String mode, J4.d_2 continuation) {
        super(2, continuation);
        this.mode = mode;
    }

    @Override
    public final J4.d_2 create(Object obj, J4.d_2 continuation) {
        // The copy keeps this mode, so every run writes the value fixed at construction.
        SettingsWriteValue settingsWriteValue = new SettingsWriteValue(this.mode, continuation);
        settingsWriteValue.preferences = obj;
        return settingsWriteValue;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so invoke runs it directly and returns unit.
        SettingsWriteValue settingsWriteValue = (SettingsWriteValue) create((E1.b_2) obj, (J4.d_2) continuation);
        F4.C_2 unit = F4.C_2.a;
        settingsWriteValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F4.a_2.e(obj);
        ((E1.b_2) this.preferences).d(SettingsRepository.archiveViewModeKey, this.mode);
        return F4.C_2.a;
    }
}
