package C0

import androidx.compose.ui.layout.Placeable

/** C0.S_2: Placeable; fields h = width, i = height. */
typealias S_2 = Placeable

val Placeable.h: Int get() = width
val Placeable.i: Int get() = height
