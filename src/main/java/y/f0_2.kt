package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** y.f0_2: `PaddingValues(start, top, end, bottom)` (PaddingValuesImpl); the sizes are raw Dp. */
fun f0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
