/*
 * Applies the stored int I$0 to a captured target picked by $r8$classId. It either selects a day
 * in a WeeklyScheduleViewModel's uiState, writes a MutableIntState, or hands the number to a
 * Function1. Case 0 clamps the value to the current days list before storing it; the other cases
 * pass it on unchanged.
 */
package app.schedule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowUpdateAction implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final int I$0;

    /**
     * Int first, selector second, target last; the target's type has to match the cast of the
     * chosen case.
     */
    public StateFlowUpdateAction(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.I$0 = i;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.$r8$classId) {
            case 0:
                WeeklyScheduleViewModel weeklyScheduleViewModel = (WeeklyScheduleViewModel) this.f$0;
                MutableStateFlow filterStateHolder = weeklyScheduleViewModel.uiState;
                DaySelectionState scheduleUiState;
                int size;
                // Retries until the selection, clamped to the item range, is stored atomically.
                do {
                    value = filterStateHolder.getValue();
                    scheduleUiState = (DaySelectionState) value;
                    // Highest valid index: with 7 days, I$0 = 9 stores 6 and I$0 = -2 stores 0. An
                    // empty list gives -1, which is raised to 0 so coerceIn's range is never
                    // inverted.
                    size = scheduleUiState.getDays().size() - 1;
                    if (size < 0) {
                        size = 0;
                    }
                } while (!filterStateHolder.compareAndSet(value, scheduleUiState.copy(RangesKt.coerceIn(this.I$0, 0, size), scheduleUiState.getDays(), scheduleUiState.isLoading(), scheduleUiState.isRefreshing(), scheduleUiState.getError(), scheduleUiState.getRegion(), scheduleUiState.getOnlyAired())));
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState) this.f$0).setIntValue(this.I$0);
                return Unit.INSTANCE;
            default:
                ((Function1) this.f$0).invoke(Integer.valueOf(this.I$0));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds case 1, so f$0 holds a MutableIntState.
     */
    public StateFlowUpdateAction(int i, MutableIntState authViewModel) {
        this.$r8$classId = 1;
        this.I$0 = i;
        this.f$0 = authViewModel;
    }
}
