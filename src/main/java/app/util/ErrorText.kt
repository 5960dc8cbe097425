/*
 * Routes error text to ErrorMessages: every string form goes through translateErrorMessage, and a
 * Throwable through errorMessageOf.
 */
package app.util

import app.material.ErrorMessages

fun translateErrorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)

fun String?.normalizeError(): String = ErrorMessages.translateErrorMessage(this)

fun String?.userMessage(): String = ErrorMessages.translateErrorMessage(this)

/**
 * Hands over the whole Throwable, not only its message.
 */
fun Throwable.toUserMessage(): String = ErrorMessages.errorMessageOf(this)

object TypedDecoder {
    @JvmStatic fun translateErrorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)
}
