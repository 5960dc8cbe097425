package app.player;

public final class StringCollector implements h5.i_2 {
    public final int kind;
    public final T4.c_2 onValue;

    public StringCollector(int kind, T4.c_2 onValue) {
        this.kind = kind;
        this.onValue = onValue;
    }

    @Override
    public final Object emit(Object value, J4.d_2 continuation) {
        // Every kind casts value to String first. A non-String emission throws ClassCastException
        // before onValue runs.
        switch (this.kind) {
            case 0:
                this.onValue.invoke((String) value);
                return F4.C_2.a;
            case 1:
                this.onValue.invoke((String) value);
                return F4.C_2.a;
            default:
                this.onValue.invoke((String) value);
                return F4.C_2.a;
        }
    }
}
