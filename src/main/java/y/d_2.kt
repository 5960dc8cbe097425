/*
 * Names Arrangement.Horizontal as d_2 and adds no behaviour of its own.
 */
package y

import androidx.compose.foundation.layout.Arrangement

typealias d_2 = Arrangement.Horizontal
