package platform

/** okhttp3.internal.platform.Platform under an invented package: `log(…)` logs through `Platform.get()`. */
object Platform {
    @JvmStatic
    fun log(message: String, level: Int, t: Throwable?) = okhttp3.internal.platform.Platform.get().log(message, level, t)
}
