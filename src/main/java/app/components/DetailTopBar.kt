package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The back-arrow top bar under the name the ticket screen calls: app.images.BackTopBar. */
@Composable
fun DetailTopBar(onBack: () -> Unit, modifier: Modifier = Modifier, title: String = "", actions: @Composable RowScope.() -> Unit = {}) =
    app.images.BackTopBar(onBack, modifier, title, actions)
