package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.ViewList
import androidx.compose.material.icons.rounded.Newspaper
import androidx.compose.material.icons.rounded.Person
import androidx.compose.ui.graphics.vector.ImageVector

// The tab icons navItems names (material-icons-extended; app.util's arrowBackIcon and viewListIcon
// are copies of the first two).
fun arrowBackIcon(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack
fun newsIcon(): ImageVector = Icons.Rounded.Newspaper
fun viewListIcon(): ImageVector = Icons.AutoMirrored.Rounded.ViewList
fun profileIcon(): ImageVector = Icons.Rounded.Person
