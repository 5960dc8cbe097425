package L0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name (the members used). */
object u_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }
}
