/*
 * Names RoundedCornerShape, a shape with rounded corners, as d_2.
 */
package F

import androidx.compose.foundation.shape.RoundedCornerShape

typealias d_2 = RoundedCornerShape
