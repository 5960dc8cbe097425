package G

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import fwd.isDefault

/**
 * G.a0_2: KeyboardOptions, built as `a0_2(capitalization, imeAction, mask)`; R8 kept the arguments
 * the app gives. Mask bit 3 clear = imeAction given (raw: 7 Done, 6 Next, 3 Search, 4 Send, 2 Go).
 */
typealias a0_2 = KeyboardOptions

@Suppress("UNUSED_PARAMETER")
fun a0_2(capitalization: Int, imeAction: Int, mask: Int): KeyboardOptions {
    require(mask.isDefault(0) && mask.isDefault(1) && mask.isDefault(2)) { "KeyboardOptions: only imeAction is given here" }
    return if (mask.isDefault(3)) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))
}

private fun imeActionOf(raw: Int): ImeAction = when (raw) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
