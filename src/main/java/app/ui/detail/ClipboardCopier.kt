package app.ui.detail

import androidx.compose.runtime.MutableState

/**
 * The report's result handler (kind 0) as PlayerActions builds it: the server's answer goes to
 * [status]; a report that went through clears both fields.
 */
class ClipboardCopier(
    private val status: MutableState<String>,
    private val firstText: MutableState<String>,
    private val secondText: MutableState<String>,
    private val kind: Int,
) : (Boolean, String) -> Unit {
    override fun invoke(sent: Boolean, message: String) {
        status.value = message
        if (sent) {
            firstText.value = ""
            secondText.value = ""
        }
    }
}
