package F0


import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** F0.h_2: AndroidClipboardManager (internal; named by its interface ClipboardManager); a(text) = setText(text). */
typealias h_2 = ClipboardManager

fun ClipboardManager.a(text: AnnotatedString) = setText(text)
