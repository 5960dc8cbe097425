/*
 * Gives the Compose text Font type a short alias.
 */
package S0

import androidx.compose.ui.text.font.Font

typealias F_2 = Font
