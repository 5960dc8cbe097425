package app.ui

import androidx.compose.runtime.Composer
import app.material.AppUtils
import fwd.color
import fwd.invokeComposable
import fwd.isDefault

/**
 * `DetailRow(label, value, valueColor, composer, changed, default)`: the compiled call of
 * AppUtils.LabeledValueText (label left, value right); default-mask bit 2 = valueColor defaulted.
 */
fun DetailRow(label: String, value: String, valueColor: Any?, composer: Composer, changed: Int, mask: Int) =
    invokeComposable(composer) {
        if (mask.isDefault(2)) AppUtils.LabeledValueText(label, value)
        else AppUtils.LabeledValueText(label, value, color(valueColor))
    }
