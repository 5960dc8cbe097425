/*
 * Writes one fixed value into a single MutableState, or flips its current value, chosen by kind.
 * Most kinds write a constant: null, false, true, or one of the strings "ALL", "ACTIVE",
 * "COMPLETED" and "SERVER". Kinds 3, 4, 26 and 28 read the state first and write a value derived
 * from it, and any kind above 28 or below 0 writes the empty string. Many kinds write the same
 * value: 0, 12 to 15, 18, 19 and 23 to 25 all write null.
 */
package app.ui.detail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0<kotlin.Unit> {
    public final int kind;
    /**
     * Raw MutableState, so nothing checks at compile time that the written value suits the state;
     * kind 8 would store a String into a state read elsewhere as Boolean without complaint.
     */
    public final MutableState state;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState = this.state;
                // Kind 3 reads through AnimeDetailSections.isExpanded rather than getValue, so it
                // writes the negation of whatever that helper reports.
                mutableState.setValue(!AnimeDetailSections.isExpanded(mutableState));
                return Unit.INSTANCE;
            case 4:
                MutableState mutableState2 = this.state;
                // Kinds 4 and 28 cast the current value to Boolean: a null value throws
                // NullPointerException on unboxing, and a non-Boolean value throws
                // ClassCastException.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue("ALL");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue("ACTIVE");
                return Unit.INSTANCE;
            case 10:
                this.state.setValue("COMPLETED");
                return Unit.INSTANCE;
            case 11:
                this.state.setValue("SERVER");
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                MutableState mutableState3 = this.state;
                // Kind 26 alternates between two values: 1.0 is not above 1.0, so it becomes 2.2,
                // and 2.2 becomes 1.0; any starting value at or below 1.0, such as 0.5, becomes
                // 2.2. The Number cast accepts any boxed numeric type.
                mutableState3.setValue(Float.valueOf(((Number) mutableState3.getValue()).floatValue() > 1.0f ? 1.0f : 2.2f));
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 28:
                MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue("");
                return Unit.INSTANCE;
        }
    }
}
