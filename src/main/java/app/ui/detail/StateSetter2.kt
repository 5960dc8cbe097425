/*
 * Callback that writes an Int and an author name into two MutableStates, the Int first.
 */
package app.ui.detail

import androidx.compose.runtime.MutableState

public class StateSetter2(
    private val intState: MutableState<Int>,
    private val stringState: MutableState<String>
) : (Int, String) -> Unit {
    public override fun invoke(value: Int, authorName: String) {
        intState.value = value
        stringState.value = authorName
    }
}
