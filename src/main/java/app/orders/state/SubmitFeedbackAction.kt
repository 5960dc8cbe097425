/*
 * Runs on submit. It sets an error message for each blank field and stops if any is set. It then
 * checks that the message has at least 10 characters, and either posts a hint message to the view
 * model or launches SendMessageJob in viewModelScope.
 */
package app.orders.state

import androidx.lifecycle.viewModelScope
import app.state.MutableValue
import app.text.StringUtils
import app.ui.detail.ResetFieldsAction
import kotlinx.coroutines.launch

/** Validates the name, email and message fields and, when valid, sends the message asynchronously. */
internal class SubmitFeedbackAction(
    private val viewModel: ActionStatusViewModel,
    private val nameField: MutableValue<String>,
    private val nameError: MutableValue<String?>,
    private val emailField: MutableValue<String>,
    private val emailError: MutableValue<String?>,
    private val messageField: MutableValue<String>,
    private val messageError: MutableValue<String?>,
) : () -> Unit {
    override fun invoke() {
        // All three fields are checked before returning, so every blank field shows its error at
        // once, not only the first.
        nameError.value = if (StringUtils.isBlank(nameField.value)) "نام را وارد کنید" else null
        emailError.value = if (StringUtils.isBlank(emailField.value)) "ایمیل را وارد کنید" else null
        messageError.value = if (StringUtils.isBlank(messageField.value)) "متن پیام را وارد کنید" else null
        if (nameError.value != null || emailError.value != null || messageError.value != null) return

        val name = nameField.value
        val email = emailField.value
        val message = messageField.value
        val resetFieldsAction = ResetFieldsAction(nameField, messageField, 2)
        // The blank checks repeat those above, so only the length can fail here. For example, a
        // 5-character message passes the field checks but gives ok false.
        val ok = !StringUtils.isBlank(name) && !StringUtils.isBlank(email) && message.length >= 10
        if (!ok) {
            viewModel.message.updateState(
                null,
                "لطفاً نام، ایمیل و متن (حداقل ۱۰ نویسه) را کامل کنید",
            )
        } else {
            viewModel.viewModelScope.launch {
                SendMessageJob(viewModel, name, email, message, resetFieldsAction).invoke()
            }
        }
    }
}
