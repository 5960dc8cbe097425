package app.genre.util

/**
 * خطا رخ داده - متن خطا دریافت می‌شود
 */
data class ErrorResult(val message: String) : InstallResult {
    /**
     * Prints as "Error(...)" instead of the default data class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
