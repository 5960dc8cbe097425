// The profile screen's pieces as the first commit's restart lambdas (app.media) call them: compiled
// composables of the R8-merged facade AnimeScreensKt, composer explicit, colours as packed Longs.
@file:JvmName("AnimeScreensKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.common.ShowStatusLine
import fwd.invokeComposable

/** One line of the watchlist by status (app.media.TextContent): ShowStatusLine; `last` defaults to false (mask bit 4). */
fun ResolutionItem(label: String, count: Int, color: Long, onClick: () -> Unit, last: Boolean, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer) { ShowStatusLine(label, count, Color(color.toULong()), onClick, if (defaults and 16 != 0) false else last) }
