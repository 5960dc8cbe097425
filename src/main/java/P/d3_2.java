package P;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * P.d3_2: material3 SliderKt; b = Slider(value, onValueChange, modifier, enabled, valueRange, steps,
 * onValueChangeFinished, colors, interactionSource). R8 removed the default mask because every
 * call leaves enabled, valueRange, steps and interactionSource at their defaults (false / null / 0
 * placeholders), so the mask for those four is restored here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d3_2 {
    private d3_2() {}

    private static final int DEFAULTED = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 8);

    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange<Float> valueRange, int steps, Function0 onValueChangeFinished, SliderColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        SliderKt.Slider(value, (Function1<? super Float, Unit>) onValueChange, modifier, enabled, valueRange, steps,
                (Function0<Unit>) onValueChangeFinished, colors, interactionSource, composer, changed, DEFAULTED);
    }
}
