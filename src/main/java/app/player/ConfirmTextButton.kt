package app.player

import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moved from DialogFormButtons.kt (LockScreenContent.kt's dialog buttons): submitInput(Context,
// String): Boolean and ConfirmLabel are declared nowhere, and nothing tells what the input is.

@Composable
fun ConfirmTextButton(
    input:    MutableState<String>,
    isBusy:   MutableState<Boolean>,
    onResult: (Boolean) -> Unit,
    context:  Context,
    scope:    CoroutineScope,
) {
    TextButton(
        onClick = {
            scope.launch {
                // isBusy is true while submitInput suspends. It is only cleared after onResult has
                // returned.
                isBusy.value = true
                onResult(submitInput(context, input.value))
                isBusy.value = false
            }
        },
    ) { ConfirmLabel() }
}
