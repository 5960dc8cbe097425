package app.auth2

/** The auth form's state under the name the form composables use, with their field names. */
typealias AuthUiState = UiState

val UiState.fullName: String get() = fullname
val UiState.confirmPassword: String get() = confirm
val UiState.rememberMe: Boolean get() = remember
val UiState.errorMessage: String? get() = error
val UiState.isLoading: Boolean get() = loading

/** The message shown above the form: a finished reset, else a sent reset code. */
val UiState.notice: String? get() = resetDoneMessage ?: forgotSentMessage
