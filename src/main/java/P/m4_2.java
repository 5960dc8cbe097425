/*
 * Passes a material3 TextField call with a String value straight through to TextFieldKt.TextField,
 * argument for argument. The changed words and the default mask reach the library untouched, so
 * the library itself fills in the default for every masked parameter.
 */
package P;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** P.m4_2: material3 TextFieldKt; a = TextField(value: String, …) in its exact JVM shape (flags and mask pass through). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class m4_2 {
    // The class has no instances and only holds the static entry point.
    private m4_2() {}

    // The raw Function1 and Function2 parameters let callers hand over any lambda object. The cast
    // of onValueChange below is unchecked and erased, so it only changes the static type and
    // verifies nothing about the callback.
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int mask) {
        // The three changed words and the mask must follow the composer in exactly this order.
        // Swapping them would misreport which arguments changed or were defaulted.
        TextFieldKt.TextField(value, (Function1<? super String, Unit>) onValueChange, modifier, enabled, readOnly, textStyle,
                label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
                shape, colors, composer, changed, changed1, changed2, mask);
    }
}
