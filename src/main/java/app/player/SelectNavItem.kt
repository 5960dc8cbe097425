package app.player

/** MainScaffold's tab click: [onTabClick]. */
internal fun selectNavItem(tab: BottomTab, selected: Boolean, navController: androidx.navigation.NavController) =
    onTabClick(tab, selected, navController)
