/*
 * Builds the app shell: the available size decides between a side navigation rail and a bottom
 * bar, and the nav host fills the rest inside a Scaffold. Both navigation composables draw the
 * same navItems and mark the current tab with the same route rule. Both hand clicks to
 * selectNavItem along with the NavController. Navigation is shown only while the current route is
 * in AppRoutes.main.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.AppRoutes
import app.theme.AccentColor
import app.theme.BrandGradient
import app.theme.HighlightColor
import app.theme.MutedColor

@Composable
internal fun MainScaffold(
    route: String,
    onNavigate: NavController,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(modifier = modifier) {
        // Side rail on landscape-shaped screens at least 540 dp wide or on any screen from 680 dp; bottom bar otherwise.
        val wide = maxWidth > maxHeight && maxWidth >= 540.dp
        // For example, 600×400 dp is wide and gets the rail, 600×900 dp gets the bottom bar, and
        // 700×1000 dp gets the rail by width alone.
        val rail = maxWidth >= 680.dp || wide
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // On routes outside AppRoutes.main neither the rail nor the bar is drawn, whatever the
            // screen size.
            if (rail && route in AppRoutes.main) {
                AppNavigationRail(
                    route = route,
                    onNavigate = onNavigate
                )
            }
            // weight(1f) gives the Scaffold the width left beside the rail. Its padding, which
            // covers the bottom bar and the safe-drawing insets, is passed on to AppNavHost.
            Scaffold(
                modifier = Modifier.weight(1f),
                bottomBar = {
                    if (!rail && route in AppRoutes.main) {
                        // This checks the negation of rail, so the bar and the rail never appear
                        // together.
                        AppNavigationBar(route, onNavigate)
                    }
                },
                containerColor = MaterialTheme.colorScheme.background,
                contentWindowInsets = WindowInsets.safeDrawing
            ) { padding ->
                AppNavHost(onNavigate, padding)
            }
        }
    }
}

/**
 * Vertical navigation with a 44 dp gradient badge showing the letter A, above one item for each
 * navItems entry.
 */
@Composable
private fun AppNavigationRail(
    route: String,
    onNavigate: NavController
) {
    NavigationRail {
        Spacer(modifier = Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.linearGradient(BrandGradient)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "A",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The search tab also counts as selected on the query route pattern search?q={q}, so
        // opening search with a query keeps it highlighted. The same rule is repeated in the
        // bottom bar, and both must change together.
        navItems.forEach { tab ->
            val selected = route == tab.route || (tab.route == "search" && route == "search?q={q}")
            // The rail tints its indicator with AccentColor at 13% alpha, while the bar uses
            // HighlightColor at 16%.
            NavigationRailItem(
                selected = selected,
                onClick = { selectNavItem(tab, selected, onNavigate) },
                icon = {
                    Icon(
                        imageVector = tab.icon,
                        contentDescription = tab.label
                    )
                },
                label = { Text(tab.label) },
                colors = NavigationRailItemDefaults.colors(
                    selectedIconColor = AccentColor,
                    selectedTextColor = AccentColor,
                    indicatorColor = AccentColor.copy(alpha = .13f),
                    unselectedIconColor = MutedColor,
                    unselectedTextColor = MutedColor
                )
            )
        }
    }
}

/**
 * Bottom navigation with one item for each navItems entry, used whenever the rail is not.
 */
@Composable
private fun AppNavigationBar(
    route: String,
    onNavigate: NavController,
    modifier: Modifier = Modifier
) {
    NavigationBar(modifier = modifier) {
        navItems.forEach { tab ->
            val selected = route == tab.route || (tab.route == "search" && route == "search?q={q}")
            NavigationBarItem(
                selected = selected,
                onClick = { selectNavItem(tab, selected, onNavigate) },
                icon = {
                    Icon(
                        imageVector = tab.icon,
                        contentDescription = tab.label
                    )
                },
                label = { Text(tab.label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = AccentColor,
                    selectedTextColor = AccentColor,
                    indicatorColor = HighlightColor.copy(alpha = .16f),
                    unselectedIconColor = MutedColor,
                    unselectedTextColor = MutedColor
                )
            )
        }
    }
}
