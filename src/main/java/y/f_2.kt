/*
 * Names Arrangement.Vertical as f_2; it is the same type with nothing added.
 */
package y

import androidx.compose.foundation.layout.Arrangement

typealias f_2 = Arrangement.Vertical
