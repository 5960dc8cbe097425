/*
 * Gives Compose's Rect a short alias for code in this package.
 */
package l0

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect
