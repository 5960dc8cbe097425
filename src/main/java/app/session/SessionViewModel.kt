package app.session

/** The sign-in view model under the name UiActionTask case 15 uses. */
typealias SessionViewModel = app.auth2.AuthViewModel
