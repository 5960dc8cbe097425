package feedback

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** feedback.PlaybackListener: Compose's HapticFeedback, as the player's gesture handlers hold it. */
typealias PlaybackListener = HapticFeedback

/** `performHapticFeedback(HapticFeedbackType(type))` (0 is LongPress) under the name the seek handlers use. */
fun HapticFeedback.seekTo(type: Int) = performHapticFeedback(HapticFeedbackType(type))
