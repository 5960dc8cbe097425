package app.common

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The keyboard controller under the name UiActionTask case 22 uses: dispose() hides the keyboard. */
typealias Cancellable = SoftwareKeyboardController

fun SoftwareKeyboardController.dispose() = hide()
