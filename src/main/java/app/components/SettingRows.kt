package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

// The settings rows of app.ui.components under the names app.images.ScreenContent calls.

/** A row with an icon, a title, a subtitle and a switch (app.ui.components.PermissionRationaleContent). */
@Composable
fun ShowItemList(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    app.ui.components.PermissionRationaleContent(icon, title, subtitle, checked, onCheckedChange)

/** One choice of a list: a radio mark and its title. */
@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckedChange: () -> Any?) = app.ui.components.SwitchRow(title, checked, onCheckedChange)
