package app.account

/** The account dialog's view model (DialogFormButtons): the sign-in form's, whose register mode creates the account. */
typealias AccountViewModel = app.auth2.AuthViewModel
