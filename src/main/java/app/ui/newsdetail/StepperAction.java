/*
 * Stepper callback that moves a shared float state in steps of 1.5: mode 0 decreases it, and any
 * other mode increases it.
 */
package app.ui.newsdetail;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepperAction implements Function0<Unit> {
    public final MutableFloatState state;

    public final int mode;

    public StepperAction(final MutableFloatState state, final int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        final MutableFloatState state = this.state;

        switch (this.mode) {
            case 0:
                // The bound is checked before stepping. From 0 the value goes to -1.5, then -3.0,
                // and stops; from -2.0 it reaches -3.5.
                if (state.getFloatValue() > -3.0f) {
                    state.setFloatValue(state.getFloatValue() - 1.5f);

                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;

            default:
                // Likewise, from 5.0 one step gives 6.5, which is above the 6.0 bound.
                if (state.getFloatValue() < 6.0f) {
                    state.setFloatValue(state.getFloatValue() + 1.5f);

                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
        }
    }
}
