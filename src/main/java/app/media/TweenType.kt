package app.media

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The contents ThemeSpecs wraps under this name. Their bodies stand in no file and no job draws
 * them, so each draws nothing. slideOutContent and colorContent are button contents (VisibilityContent).
 */
object TweenType {
    @JvmField val colorContent: @Composable RowScope.() -> Unit = {}
    @JvmField val slideOutContent: @Composable RowScope.() -> Unit = {}
    @JvmField val alphaContent: @Composable () -> Unit = {}
    @JvmField val bounceContent: @Composable () -> Unit = {}
    @JvmField val dividerContent: @Composable () -> Unit = {}
    @JvmField val elevationContent: @Composable () -> Unit = {}
    @JvmField val slideInContent: @Composable () -> Unit = {}
    @JvmField val popEnterContent: @Composable () -> Unit = {}
    @JvmField val expandContent: @Composable () -> Unit = {}
    @JvmField val shrinkContent: @Composable () -> Unit = {}
}
