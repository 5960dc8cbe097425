package app.controls

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Compose's HapticFeedback under the name UiActionTask case 2 uses. */
typealias SeekCallback = HapticFeedback

/** `performHapticFeedback(HapticFeedbackType(type))`; 0 is LongPress. */
fun HapticFeedback.onSeek(type: Int) = performHapticFeedback(HapticFeedbackType(type))
