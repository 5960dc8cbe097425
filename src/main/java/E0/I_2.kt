@file:JvmName("DrawScopeAlias")
package E0

import androidx.compose.ui.graphics.drawscope.DrawScope

/** E0.I_2: DrawScope (impl LayoutNodeDrawScope). */
typealias I_2 = DrawScope
