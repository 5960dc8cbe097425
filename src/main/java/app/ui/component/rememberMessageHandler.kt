package app.ui.component

import androidx.compose.runtime.Composable
import app.images.rememberShowMessage

/** Shows a short message in the snackbar of the enclosing app.images.MessageHost (CallaRoTheme holds one). */
@Composable
fun rememberMessageHandler(): (String) -> Unit = rememberShowMessage()
