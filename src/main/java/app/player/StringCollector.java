/*
 * Flow collector that hands each emitted value, cast to String, to a stored callback and returns
 * kotlin.Unit.INSTANCE without suspending.
 */
package app.player;

public final class StringCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onValue;

    public StringCollector(int kind, kotlin.jvm.functions.Function1 onValue) {
        this.kind = kind;
        this.onValue = onValue;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // All three branches behave the same; a non-String value makes the cast throw
        // ClassCastException, while null passes the cast and reaches onValue.
        switch (this.kind) {
            case 0:
                this.onValue.invoke((String) value);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onValue.invoke((String) value);
                return kotlin.Unit.INSTANCE;
            default:
                this.onValue.invoke((String) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
