package F0

import androidx.compose.ui.platform.ClipboardManager

/** F0.v0_2: ClipboardManager. */
typealias v0_2 = ClipboardManager
