/*
 * A short alias for AnimatedContentScope that adds no members.
 */
package r

import androidx.compose.animation.AnimatedContentScope

typealias h_2 = AnimatedContentScope
