package app.media

import androidx.compose.runtime.Composable

/**
 * The contents ThemeSpecs and DialogSpecs wrap under this name. Their bodies stand in no file and
 * no job draws them, so each draws nothing.
 */
object EasingType {
    @JvmField val enterFadeContent: @Composable () -> Unit = {}
    @JvmField val exitFadeContent: @Composable () -> Unit = {}
    @JvmField val sizeContent: @Composable () -> Unit = {}
    @JvmField val offsetContent: @Composable () -> Unit = {}
    @JvmField val scaleInContent: @Composable () -> Unit = {}
    @JvmField val scaleOutContent: @Composable () -> Unit = {}
    @JvmField val popExitContent: @Composable () -> Unit = {}
    @JvmField val dialogEnterContent: @Composable () -> Unit = {}
    @JvmField val dialogExitContent: @Composable () -> Unit = {}
}
