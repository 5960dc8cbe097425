package app.browse.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callaro.app.data.model.FilterOption
import fwd.invokeComposable

// The catalogue's result states and chips (the list, search and section screens draw them); the
// restart lambdas call the parameterless ones in their compiled-call form (changed, composer).

/** The catalogue's empty result: "nothing found", centred. */
@Composable
fun EmptyResults() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("موردی یافت نشد") }

/** The first page of results loading: a spinner, centred. */
@Composable
fun LoadingResults() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

/** Results that failed to load, without a message of their own: the error text, centred. */
@Composable
fun ErrorResults() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("خطا در دریافت نتایج") }

/** The catalogue's top bar: its title, the bottom tab's label. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseTopBar() = CenterAlignedTopAppBar(title = { Text("آرشیو") })

/** A filter option of the server's schema (type, status) as a chip; a tap toggles it. */
@Composable
fun FilterChipItem(option: FilterOption, selected: Boolean, onClick: () -> Unit) =
    FilterChip(selected, onClick, { Text(option.label) })

// ---- compiled-call forms (ActionDispatchLambda kinds 3, 4, 9 and its default) ----

@Suppress("UNUSED_PARAMETER")
fun EmptyResults(changed: Int, composer: Composer) = invokeComposable(composer) { EmptyResults() }

@Suppress("UNUSED_PARAMETER")
fun LoadingResults(changed: Int, composer: Composer) = invokeComposable(composer) { LoadingResults() }

@Suppress("UNUSED_PARAMETER")
fun ErrorResults(changed: Int, composer: Composer) = invokeComposable(composer) { ErrorResults() }

@Suppress("UNUSED_PARAMETER")
fun BrowseTopBar(changed: Int, composer: Composer) = invokeComposable(composer) { BrowseTopBar() }
