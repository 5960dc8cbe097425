/*
 * Supplies the rounded Material star as a vector icon.
 */
package app.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.vector.ImageVector

fun starIcon(): ImageVector = Icons.Rounded.Star
