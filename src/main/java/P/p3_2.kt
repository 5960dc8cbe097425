/*
 * Gives the material3 snackbar host state type a short alias.
 */
package P

import androidx.compose.material3.SnackbarHostState

typealias p3_2 = SnackbarHostState
