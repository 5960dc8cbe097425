/*
 * Gives the material3 button colours type a short alias.
 */
package P

import androidx.compose.material3.ButtonColors

typealias z_2 = ButtonColors
