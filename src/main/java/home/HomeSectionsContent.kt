/*
 * Draws the header of the home list as a lazy item. It is a full-width row on the surface color,
 * padded below the status bar, with a logo and compact wordmark at the start and four icon buttons
 * pushed to the end. The first button's action gets the items, the home data and the navigation
 * callback; the other three get only the navigation callback, with codes 11, 12 and 13. The second
 * button sits in a Box so that a count badge can overlay it when the count is positive. invoke
 * runs the stored composable lambda with the caller's composer and change flags.
 */
package home

import actions.HomeDataAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callaro.app.data.model.HomeData
import app.images.AppLogo
import app.images.AppWordmark
import g2.C_2
import app.schedule.NavigationAction
import theme.BadgeBackground

/**
 * Header row of the home list: logo, title and the action buttons, one of them
 * carrying a count badge.
 */
class HomeSectionsContent(
    @JvmField val items: List<*>,
    @JvmField val homeData: HomeData,
    @JvmField val onNavigate: C_2,
    @JvmField val badgeCount: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Created once per instance, so every recomposition runs the same lambda object; the fields it
     * reads are fixed at construction.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppLogo(Modifier.size(36.dp))
            Spacer(Modifier.width(8.dp))
            AppWordmark(compact = true)
            // A weight of 1 takes all the width left over, which pushes the buttons to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            // Remembered with items, homeData and onNavigate as keys, so the action is recreated
            // only when one of them changes.
            IconButton(
                onClick = remember(items, homeData, onNavigate) { HomeDataAction(items, homeData, onNavigate, 16) },
                content = HomeHeaderIcons.listActionIcon,
            )
            Box {
                IconButton(
                    onClick = remember(onNavigate) { NavigationAction(onNavigate, 11) },
                    content = HomeHeaderIcons.badgeActionIcon,
                )
                // A count of zero or below shows no badge at all.
                if (badgeCount > 0) {
                    // Aligned to the top-end corner of the Box and moved 4 dp left and 4 dp down
                    // from there, so the badge sits over the icon's corner.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = (-4).dp, y = 4.dp)
                            .background(BadgeBackground, CircleShape)
                            .padding(horizontal = 4.dp, vertical = 1.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Counts above 99 are shown as 99.
                        Text(
                            text = (if (badgeCount > 99) 99 else badgeCount).toString(),
                            color = Color.White,
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                        )
                    }
                }
            }
            IconButton(
                onClick = remember(onNavigate) { NavigationAction(onNavigate, 12) },
                content = HomeHeaderIcons.trailingIcon,
            )
            IconButton(
                onClick = remember(onNavigate) { NavigationAction(onNavigate, 13) },
                content = HomeHeaderIcons.endIcon,
            )
        }
    }

    // A composable lambda runs as a plain function taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
