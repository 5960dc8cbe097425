package F0


import androidx.compose.ui.platform.SoftwareKeyboardController

/** F0.z0_2: DelegatingSoftwareKeyboardController (internal; named by its interface); a() = hide(). */
typealias z0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
