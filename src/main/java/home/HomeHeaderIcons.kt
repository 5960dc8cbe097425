package home

import androidx.compose.runtime.Composable

/** The top bar's icon contents (ActionSingletons) under the names HomeSectionsContent uses. */
@Suppress("UNCHECKED_CAST")
internal object HomeHeaderIcons {
    val listActionIcon = ActionSingletons.randomAction as @Composable () -> Unit
    val badgeActionIcon = ActionSingletons.noticeAction as @Composable () -> Unit
    val trailingIcon = ActionSingletons.searchAction as @Composable () -> Unit
    val endIcon = ActionSingletons.downloadAction as @Composable () -> Unit
}
