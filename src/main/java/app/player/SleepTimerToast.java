/*
 * Applies a chosen timer value: it stores minutes in sleepTimerState, sets sleepTimerVisible to
 * false and shows a short toast describing the choice.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

// class: SleepTimerToast
public final class SleepTimerToast implements Function0 {

    // field: minutes
    public final int minutes;

    // field: timerLabel
    public final String timerLabel;

    // field: context
    public final Context context;

    // field: sleepTimerState
    public final MutableIntState sleepTimerState;

    // field: sleepTimerVisible
    public final MutableState sleepTimerVisible;

    public SleepTimerToast(
            int minutes, String timerLabel, Context context, MutableIntState state, MutableState visibility) {
        this.minutes = minutes;
        this.timerLabel = timerLabel;
        this.context = context;
        this.sleepTimerState = state;
        this.sleepTimerVisible = visibility;
    }

    @Override
    public final Object invoke() {

        // The state is written first, so it already holds the new value when the toast appears.
        sleepTimerState.setIntValue(minutes);

        String msg;
        sleepTimerVisible.setValue(false);
        int selected = minutes;
        // Zero gets its own fixed message. Any other value, negative included, shows the fixed
        // prefix joined directly to timerLabel.
        if (selected == 0) {
            msg = "تایمر خواب خاموش شد";
        } else {
            msg = "خاموشی خودکار پس از " + timerLabel;
        }

        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, msg, 0).show();
        return Unit.INSTANCE;
    }
}
