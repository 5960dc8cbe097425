/*
 * f_2 and ImageVector are interchangeable names for one type.
 */
package s0

import androidx.compose.ui.graphics.vector.ImageVector

typealias f_2 = ImageVector
