// Java's restart lambdas call these as the compiled composables of AnimeScreensKt (the file facade
// R8 merged the package's composables into).
@file:JvmName("AnimeScreensKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

// The settings rows of app.ui.components under the package other callers name.

@Composable
fun PermissionRationaleContent(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    app.ui.components.PermissionRationaleContent(icon, title, subtitle, checked, onCheckedChange)

@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckedChange: () -> Any?) = app.ui.components.SwitchRow(title, checked, onCheckedChange)

fun qualityLabel(key: String): String = app.ui.components.qualityLabel(key)
