package F0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** F0.c1_2: SoftwareKeyboardController. */
typealias c1_2 = SoftwareKeyboardController
