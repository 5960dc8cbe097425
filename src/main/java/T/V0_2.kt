package T

import androidx.compose.runtime.State

typealias V0_2 = State<Any?>
