/*
 * A short alias for Compose's Painter with nothing added.
 */
package r0

import androidx.compose.ui.graphics.painter.Painter

typealias c_2 = Painter
