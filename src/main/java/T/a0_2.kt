package T

import androidx.compose.runtime.MutableState

typealias a0_2 = MutableState<Any?>
