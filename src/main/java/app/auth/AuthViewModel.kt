package app.auth

/** The sign-in view model under the name ActionDispatcher case 7 uses. */
typealias AuthViewModel = app.auth2.AuthViewModel
