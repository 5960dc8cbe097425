package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** MainScaffold draws the tabs' icons (vectors) through painterResource(id = tab.icon). */
@Composable
internal fun painterResource(id: ImageVector): Painter = rememberVectorPainter(id)
