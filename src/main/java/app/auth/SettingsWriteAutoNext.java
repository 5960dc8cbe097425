package app.auth;

/**
 * Stores the captured flag under autoNextEpisodeKey as a boolean, replacing any earlier value.
 */
public final class SettingsWriteAutoNext extends L4.i_2 implements T4.e_2 {
    public Object preferences;
    public final boolean enabled;

    public SettingsWriteAutoNext(boolean enabled, J4.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final J4.d_2 create(Object obj, J4.d_2 continuation) {
        // The copy keeps this flag, so every run writes the value fixed at construction.
        SettingsWriteAutoNext settingsWriteAutoNext = new SettingsWriteAutoNext(this.enabled, continuation);
        settingsWriteAutoNext.preferences = obj;
        return settingsWriteAutoNext;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so invoke runs it directly and returns unit.
        SettingsWriteAutoNext settingsWriteAutoNext = (SettingsWriteAutoNext) create((E1.b_2) obj, (J4.d_2) continuation);
        F4.C_2 unit = F4.C_2.a;
        settingsWriteAutoNext.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F4.a_2.e(obj);
        ((E1.b_2) this.preferences).d(SettingsRepository.autoNextEpisodeKey, this.enabled);
        return F4.C_2.a;
    }
}
