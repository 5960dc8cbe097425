/*
 * Gives the material3 text field colours type a short alias.
 */
package P

import androidx.compose.material3.TextFieldColors

typealias e4_2 = TextFieldColors
