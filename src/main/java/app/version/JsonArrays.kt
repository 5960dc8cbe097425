package app.version

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Subtitles
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The material icon file classes ContentScreen calls under this name: the getter of
 * Icons.Rounded.Subtitles, and the cache field of Icons.Rounded.VideoLibrary, whose builder
 * ContentScreen has inlined (it builds the vector once and stores it here).
 */
object JsonArrays {
    @JvmStatic fun getSubtitlesIcon(): ImageVector = Icons.Rounded.Subtitles

    @JvmStatic var cachedVideoLibrary: ImageVector? = null
}
