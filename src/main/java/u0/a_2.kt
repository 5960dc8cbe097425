package u0

import androidx.compose.ui.hapticfeedback.HapticFeedback

/** u0.a_2: HapticFeedback. */
typealias a_2 = HapticFeedback
