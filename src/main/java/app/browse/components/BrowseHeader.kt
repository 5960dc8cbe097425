package app.browse.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fwd.invokeComposable

/** The catalogue's heading. */
@Composable
fun BrowseHeader() = Text("آرشیو انیمه", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)

/** [BrowseHeader] in compiled-call form (ActionDispatchLambda kind 2). */
@Suppress("UNUSED_PARAMETER")
fun BrowseHeader(changed: Int, composer: Composer) = invokeComposable(composer) { BrowseHeader() }
