/*
 * Defines the five app tabs and draws them either as a bottom navigation bar or as a side
 * navigation rail. Both take the current route string and a NavController. An item is selected
 * when the given route equals its tab's route. Clicks go through onTabClick: an unselected tab is
 * navigated to as single top, and the already-selected tab emits its route on
 * TabEvents.reselected. The home tab's vector icon is built in code and kept in a file-level
 * cache, which depends on top-level properties being initialized in declaration order.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.TabEvents
import app.theme.AppColors as ColorScheme

// Must be declared before navItems so the cached icon is not reset after the list is built.
private var homeIconCache: ImageVector? = null

/**
 * Built once when the file's properties are first initialized. List order is the order items
 * appear in both the bar and the rail, and each route string is what onTabClick navigates to.
 */
val navItems = listOf(
    BottomTab("search",  "جست\u200cوجو",  arrowBackIcon()),
    BottomTab("news",    "اخبار",     newsIcon()),
    BottomTab("home",    "خانه",      homeIcon()),
    BottomTab("list",    "آرشیو",     viewListIcon()),
    BottomTab("profile", "پروفایل",   profileIcon()),
)

// Rounded home icon, built once and cached.
private fun homeIcon(): ImageVector {
    // Only the first call builds the vector; navItems' initializer makes that call, so later calls
    // get the same instance.
    homeIconCache?.let { return it }
    return ImageVector.Builder(
        name = "Rounded.Home",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // A single filled path in a 24x24 viewport. The black fill only sets the shape, because
        // Icon applies its own tint when drawing.
        addPath(
            fill = SolidColor(Color.Black),
            pathData = PathBuilder()
                .moveTo(10f, 19f)
                .verticalLineToRelative(-5f)
                .horizontalLineToRelative(4f)
                .verticalLineToRelative(5f)
                .curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                .horizontalLineToRelative(3f)
                .curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                .verticalLineToRelative(-7f)
                .horizontalLineToRelative(1.7f)
                .curveToRelative(0.46f, 0f, 0.68f, -0.57f, 0.33f, -0.87f)
                .lineTo(12.67f, 3.6f)
                .curveToRelative(-0.38f, -0.34f, -0.96f, -0.34f, -1.34f, 0f)
                .lineToRelative(-8.36f, 7.53f)
                .curveToRelative(-0.34f, 0.3f, -0.13f, 0.87f, 0.33f, 0.87f)
                .horizontalLineTo(5f)
                .verticalLineToRelative(7f)
                .curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                .horizontalLineToRelative(3f)
                .curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                .close()
                .nodes
        )
    }.build().also { homeIconCache = it }
}

/**
 * The Column owns the background, and the NavigationBar is transparent with zero tonal elevation.
 * That way the surfaceLow colour and the divider above it also cover the system navigation-bar
 * inset that navigationBarsPadding adds inside.
 */
@Composable
fun BottomNavItem(route: String, navController: NavController) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorScheme.surfaceLow)
    ) {
        HorizontalDivider(thickness = 0.7.dp, color = ColorScheme.divider)
        NavigationBar(
            modifier = Modifier.navigationBarsPadding(),
            containerColor = Color.Transparent,
            tonalElevation = 0.dp,
        ) {
            // Selection is an exact string match. A route carrying extra segments, such as
            // "home/1", matches no tab, so none is highlighted.
            navItems.forEach { tab ->
                val selected = route == tab.route
                NavigationBarItem(
                    selected = selected,
                    onClick = { onTabClick(tab, selected, navController) },
                    icon = { Icon(imageVector = tab.icon, contentDescription = tab.label) },
                    label = { Text(text = tab.label) },
                )
            }
        }
    }
}

/**
 * Vertical rail variant at a fixed 88dp width, using the same tabs and the same onTabClick, so it
 * behaves the same way as the bottom bar.
 */
@Composable
fun BottomNavLabel(route: String, navController: NavController) {
    NavigationRail(
        modifier = Modifier.width(88.dp),
        containerColor = ColorScheme.surfaceLow,
    ) {
        navItems.forEach { tab ->
            val selected = route == tab.route
            NavigationRailItem(
                selected = selected,
                onClick = { onTabClick(tab, selected, navController) },
                icon = { Icon(imageVector = tab.icon, contentDescription = tab.label) },
                label = { Text(text = tab.label) },
            )
        }
    }
}

// Re-selecting the current tab emits an event instead of navigating again.
fun onTabClick(tab: BottomTab, selected: Boolean, navController: NavController) {
    val route = tab.route
    if (selected) {
        // Non-suspending emit, usable from a click callback; its return value is ignored.
        TabEvents.reselected.tryEmit(route)
    } else {
        // Only reached for a tab that is not currently selected.
        navController.navigate(route) {
            // If this route is already at the top of the back stack, it is reused rather than
            // pushed a second time.
            launchSingleTop = true
        }
    }
}
