package app.common

import androidx.compose.runtime.Composer
import app.components.LoadingIndicator
import fwd.invokeComposable

/** A full-screen loading state in compiled-call form (ActionDispatchLambda kind 1): the accent spinner, centred. */
@Suppress("UNUSED_PARAMETER")
fun LoadingScreen(changed: Int, composer: Composer) = invokeComposable(composer) { LoadingIndicator() }
