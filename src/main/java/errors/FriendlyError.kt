package errors

import app.material.ErrorMessages

/** The error-message translator under the name the browse screen uses. */
fun String?.toFriendlyError(): String = ErrorMessages.translateErrorMessage(this)
