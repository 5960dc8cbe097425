/*
 * Holds the sign-in screen's form state and runs login or registration from it. The UI reads
 * uiState, while the browser sign-in and the password-recovery actions write to _uiState and
 * pollJob directly. submit takes one snapshot of the form, checks it on the main thread and sends
 * it to the server in viewModelScope. While a request runs, loading stays true, and it always ends
 * with either success or a translated error.
 */
package app.auth2

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.data.remote.registerUserAction
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.regex.Pattern

class AuthViewModel(val repository: AnimeRepository) : ViewModel() {
    /**
     * Public and mutable so the action classes in this package can set loading, error and their
     * results on it.
     */
    val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * The browser-session poll; OpenVerificationLink cancels the previous job before storing a new
     * one, so only one poll changes the state.
     */
    var pollJob: Job? = null

    /**
     * Every edit through here also clears error, so typing into any field hides the last message.
     */
    fun updateState(transform: (UiState) -> UiState) = _uiState.update { current -> transform(current).copy(error = null) }

    /** The state under the name the sign-in jobs use. */
    val state: MutableStateFlow<UiState> get() = _uiState

    /** The sign-in the user finishes outside the app while it runs: 0 browser, 1 messenger bot. */
    val externalSignIn = MutableStateFlow<Int?>(null)

    /** An edit from the form's field lambdas (OrderAction, AnimeFilterMapper): [updateState]. */
    fun edit(transform: (Any?) -> Any?) = updateState { transform(it) as UiState }

    /**
     * Only the snapshot in current is validated and sent, so edits made after the tap do not
     * change the request.
     */
    fun submit() {
        val current = _uiState.value
        // Blocks a second submit while a request is still marked as loading.
        if (current.loading) return
        // Checks run in order and the first failure sets the only error shown. Login mode checks
        // only that both fields are filled.
        if (!current.registerMode && (current.username.isBlank() || current.password.isBlank())) { _uiState.update { it.copy(error = "نام کاربری و رمز عبور را وارد کنید") }; return }
        if (current.registerMode) {
            if (current.fullname.isBlank()) { _uiState.update { it.copy(error = "نام و نام خانوادگی را وارد کنید") }; return }
            if (current.username.isBlank() || current.password.isBlank()) { _uiState.update { it.copy(error = "نام کاربری و رمز عبور را وارد کنید") }; return }
            // The username must be 3 to 30 characters, each a letter, digit, dot, underscore or
            // hyphen. For example "ab" fails on length and "john_doe" passes.
            if (!Pattern.compile("^[A-Za-z0-9._-]{3,30}$").matcher(current.username).matches()) { _uiState.update { it.copy(error = "نام کاربری باید ۳ تا ۳۰ نویسه (حروف/عدد و . _ -) باشد") }; return }
            // The email is trimmed only for this check.
            if (!Patterns.EMAIL_ADDRESS.matcher(current.email.trim()).matches()) { _uiState.update { it.copy(error = "ایمیل معتبر وارد کنید") }; return }
            // A 7-character password fails here, and 8 passes.
            if (current.password.length < 8) { _uiState.update { it.copy(error = "رمز عبور باید حداقل ۸ نویسه باشد") }; return }
            if (current.password != current.confirm) { _uiState.update { it.copy(error = "تکرار رمز عبور مطابقت ندارد") }; return }
        }
        // loading is set inside the coroutine, after all checks have passed.
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true, error = null) }
            val result = if (current.registerMode)
                // The network call runs on the IO dispatcher, and the result comes back to
                // viewModelScope to update the state.
                withContext(Dispatchers.IO) { registerUserAction(repository, current.remember, current.fullname, current.username, current.email, current.password, current.inviteCode) }
            else
                withContext(Dispatchers.IO) { loginWithCredentials(current.username, current.password, repository, current.remember) }
            // On success, fetchMe is called before success is set to true.
            when (result) {
                is SuccessResult -> { repository.fetchMe(); _uiState.update { it.copy(loading = false, success = true) } }
                is FailureResult -> _uiState.update { it.copy(loading = false, error = result.message.translateErrorMessage()) }
            }
        }
    }

}
