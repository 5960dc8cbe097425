/*
 * Names PaddingValues as e0_2, so values of either name are interchangeable.
 */
package y

import androidx.compose.foundation.layout.PaddingValues

typealias e0_2 = PaddingValues
