// Java's restart lambdas (app.schedule.ScreenContentLambda 3, ScreenContentLambdaTwo 3) name this UI
// kit's composables as ComponentsKt; ComponentsKt.kt's own facade is ComponentsKtKt.
@file:JvmName("ComponentsKt")

package app.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fwd.cast
import fwd.invokeComposable

/** [MessageHost] (a snackbar host around [content]) in its compiled-call form. */
@Suppress("UNUSED_PARAMETER")
fun ProvideStateContent(modifier: Modifier, content: composable.ComposableLambda, composer: Composer, changed: Int) =
    invokeComposable(composer) { MessageHost(modifier) { cast<@Composable () -> Unit>(content)() } }

/** [ErrorState] (message and retry) in its compiled-call form. */
@Suppress("UNUSED_PARAMETER")
fun ErrorState(message: String, onRetry: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) { ErrorState(message, { onRetry() }, modifier) }
