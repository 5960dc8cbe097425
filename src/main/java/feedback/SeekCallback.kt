package feedback

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** feedback.SeekCallback: HapticFeedback.performHapticFeedback for Java callers (the type is a value class). */
object SeekCallback {
    @JvmStatic fun perform(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
