package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors

// The loading, error and empty states under the names the section list (AnimeListContent) calls.

/** The empty state with [message] as its title: app.images.EmptyState. */
@Composable
fun EmptyState(message: String, modifier: Modifier = Modifier) = app.images.EmptyState(title = message, modifier = modifier)

/** The error text with its retry button: app.images.ErrorState. */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) = app.images.ErrorState(message, onRetry, modifier)

/** A spinner in the accent colour, centred in the space it is given. */
@Composable
fun LoadingIndicator() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.accent) }
