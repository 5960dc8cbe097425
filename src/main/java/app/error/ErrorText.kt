/*
 * Exposes ErrorMessages.translateErrorMessage in this package, as a plain function and as a
 * nullable String extension.
 */
package app.error

import app.material.ErrorMessages

fun translateErrorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)

@JvmName("translateErrorMessageOf")
fun String?.translateErrorMessage(): String = ErrorMessages.translateErrorMessage(this)
