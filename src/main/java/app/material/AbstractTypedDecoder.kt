package app.material

/** Holder of shared statics; its error-text members forward to [ErrorMessages]. */
abstract class AbstractTypedDecoder {
    companion object {
        @JvmStatic fun translateErrorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)
        @JvmStatic fun errorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)
        @JvmStatic fun errorMessageOf(error: Throwable): String = ErrorMessages.errorMessageOf(error)
    }
}
