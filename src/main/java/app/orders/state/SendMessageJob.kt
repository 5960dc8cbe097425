/*
 * Submits a contact message through the view model's repository. It sets the busy flag before the
 * call and clears it afterwards, and stores either a confirmation text or a translated error in
 * the message state. On success it also runs the reset action.
 */
package app.orders.state

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import app.ui.detail.ResetFieldsAction

class SendMessageJob(
    private val viewModel: ActionStatusViewModel,
    private val name: String,
    private val email: String,
    private val message: String,
    private val onSuccess: ResetFieldsAction
) {
    suspend operator fun invoke() {
        viewModel.busyState.value = true
        // Clears the previous result so that it is not shown while the new send is in progress.
        viewModel.message.value = null
        when (val r = viewModel.repository.submitSubtitleRequest(name, "", email, "از اپلیکیشن", message, "subtitle")) {
            is SuccessResult -> {
                viewModel.message.value = "پیام شما ارسال شد"
                onSuccess.invoke()
            }
            is FailureResult -> viewModel.message.value = r.message.translateErrorMessage()
        }
        viewModel.busyState.value = false
    }
}
