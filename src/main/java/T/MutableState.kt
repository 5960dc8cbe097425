/*
 * Re-exports the Compose runtime MutableState under the same name here.
 */
package T

import androidx.compose.runtime.MutableState

typealias MutableState<T> = MutableState<T>
