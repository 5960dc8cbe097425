/*
 * Binds a MutableState to a fixed kind and, when invoked, writes the value that kind selects, then
 * returns Unit. Kinds 0 to 7 and 24 to 26 write Boolean values, and 8 to 17 write
 * HomeRoute.INSTANCE. Kinds 18 to 23 write one of six app.settings state objects, 27 writes an
 * empty string, and every other int writes TRUE.
 */
package app.media;

import app.settings.DoneState;
import app.settings.EmptyState;
import app.settings.ErrorState;
import app.settings.HomeRoute;
import app.settings.IdleState;
import app.settings.LoadingState;
import app.settings.ReadyState;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0<kotlin.Unit> {
    /**
     * Fixed at construction, so an instance always writes the same value and repeated invokes
     * leave the state unchanged after the first.
     */
    public final int kind;
    /**
     * A raw MutableState, so nothing checks the type here. Each kind must be paired with a state
     * whose readers expect that value's type, for example a Boolean state with kinds 0 to 7, 24 to
     * 26 or the default.
     */
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // T4.Function0
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                // TRUE goes to kinds 0, 3, 5, 25 and the default, and FALSE to kinds 1, 2, 4, 6,
                // 7, 24 and 26.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Ten kinds, 8 through 17, store the same singleton, so invoking any of them
                // leaves the state equal to HomeRoute.INSTANCE.
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(HomeRoute.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                // Kinds 18 to 23 map one-to-one, in order, onto LoadingState, ErrorState,
                // EmptyState, IdleState, DoneState and ReadyState.
                this.state.setValue(LoadingState.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(ErrorState.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(EmptyState.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(IdleState.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(DoneState.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(ReadyState.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("");
                return Unit.INSTANCE;
            default:
                // Reached by negative kinds and any kind above 27, for example 40, all of which
                // store TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
