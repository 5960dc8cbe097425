package u0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType


/** u0.b_2: PlatformHapticFeedback (internal; named by its interface HapticFeedback); a(type) = performHapticFeedback(type), raw 0 = LongPress, 9 = TextHandleMove. */
typealias b_2 = HapticFeedback

fun HapticFeedback.a(type: Int) = performHapticFeedback(
    when (type) {
        0 -> HapticFeedbackType.LongPress
        9 -> HapticFeedbackType.TextHandleMove
        else -> error("unknown HapticFeedbackType $type")
    }
)
