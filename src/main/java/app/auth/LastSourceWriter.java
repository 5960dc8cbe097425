package app.auth;

/**
 * Writes the captured lastSource string under visitorIdKey, replacing any earlier value.
 */
public final class LastSourceWriter extends L4.i_2 implements T4.e_2 {
    public Object preferences;
    public final String lastSource;

    public LastSourceWriter(String lastSource, J4.d_2 continuation) {
        super(2, continuation);
        this.lastSource = lastSource;
    }

    @Override
    public final J4.d_2 create(Object obj, J4.d_2 completion) {
        LastSourceWriter lastSourceWriter = new LastSourceWriter(this.lastSource, completion);
        lastSourceWriter.preferences = obj;
        return lastSourceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so invoke runs it directly and returns unit.
        LastSourceWriter lastSourceWriter = (LastSourceWriter) create((E1.b_2) obj, (J4.d_2) continuation);
        F4.C_2 unit = F4.C_2.a;
        lastSourceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F4.a_2.e(obj);
        ((E1.b_2) this.preferences).d(SettingsRepository.visitorIdKey, this.lastSource);
        return F4.C_2.a;
    }
}
