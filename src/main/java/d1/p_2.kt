package d1

import androidx.compose.ui.window.DialogProperties

/** d1.p_2: DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth). */
typealias p_2 = DialogProperties
