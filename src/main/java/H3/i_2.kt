package H3

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

/** androidx.compose.ui.draganddrop.DragAndDropEvent under its obfuscated name. */
typealias i_2 = DragAndDropEvent

/** `i` is the platform `DragEvent` (`toAndroidDragEvent()`). */
val DragAndDropEvent.i: DragEvent
    get() = toAndroidDragEvent()
