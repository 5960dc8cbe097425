@file:JvmName("RecomposerMembers")
package T

import androidx.compose.runtime.Recomposer

/** T.w0_2: Recomposer (built as `w0_2(effectCoroutineContext)`); s() = cancel(). */
typealias w0_2 = Recomposer

fun Recomposer.s() = cancel()
