package R3

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.rounded.VolumeOff
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Shuffle
import java.io.InputStream
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fwd.cast
import fwd.invokeComposable

/**
 * R3.a_2: material-icons getters (merged by R8 with other members). The call does not name the icon;
 * each is chosen from the variable name or the label next to it.
 */
object a_2 {
    /** play */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.PlayArrow
    /** random anime */
    @JvmStatic fun m(): ImageVector = Icons.Rounded.Shuffle
    /** premium qualities hint */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.ChevronLeft
    /** app row */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.Apps
    /** announcements */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.Campaign
    /** volume off */
    @JvmStatic fun u(): ImageVector = Icons.AutoMirrored.Rounded.VolumeOff

    /** Not Compose: `InputStream.readBytes()`. */
    @JvmStatic fun x(stream: InputStream): ByteArray = stream.readBytes()

    /**
     * `HorizontalPager(state, modifier, contentPadding, …, beyondViewportPageCount, pageSpacing, …,
     * pageContent)` with R8's argument order: (pageSpacing, beyondViewportPageCount, changed, changed1,
     * state, contentPadding, composer, pageSize, pageContent, verticalAlignment, modifier, flingBehavior,
     * key, nestedScrollConnection, snapPosition, userScrollEnabled, reverseLayout). R8 removed the
     * default mask: null and false arguments stand for the defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(
        pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int, state: PagerState,
        contentPadding: PaddingValues?, composer: Composer, pageSize: Any?, pageContent: Any, verticalAlignment: Any?,
        modifier: Modifier?, flingBehavior: Any?, key: Any?, nestedScrollConnection: Any?, snapPosition: Any?,
        userScrollEnabled: Boolean, reverseLayout: Boolean,
    ) = invokeComposable(composer) {
        HorizontalPager(
            state = state,
            modifier = modifier ?: Modifier,
            contentPadding = contentPadding ?: PaddingValues(),
            beyondViewportPageCount = beyondViewportPageCount,
            pageSpacing = Dp(pageSpacing),
            pageContent = cast<@Composable PagerScope.(Int) -> Unit>(pageContent),
        )
    }
}
