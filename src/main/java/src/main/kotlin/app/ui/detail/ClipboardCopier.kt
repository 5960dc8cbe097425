package app.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// When the flag passed in is true, closes the flag state and clears both text states.
internal fun createResetHandler(
    flag: MutableState<Boolean>,
    firstText: MutableState<String>,
    secondText: MutableState<String>,
): (Boolean, String) -> Unit = { shouldReset, _ ->
    if (shouldReset) {
        // The String argument is ignored. A false flag leaves all three states untouched, so
        // calling this with false does nothing.
        flag.value = false
        // Both texts become empty strings in the same call that closes the flag.
        firstText.value = ""
        secondText.value = ""
    }
}

// Copies the text under the given label, gives haptic feedback and reports the copy.
internal fun createClipboardCopier(
    context: Context,
    hapticFeedback: HapticFeedback,
    onError: (String) -> Unit,
): (String, String) -> Unit = { text, label ->
                val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onError(
                    "$label کپی شد"
                )
            }
