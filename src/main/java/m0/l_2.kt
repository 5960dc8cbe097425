/*
 * Gives Compose's ColorFilter a short alias for code in this package.
 */
package m0

import androidx.compose.ui.graphics.ColorFilter

typealias l_2 = ColorFilter
