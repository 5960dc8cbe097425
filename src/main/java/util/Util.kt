package util

import java.io.Closeable
import okhttp3.internal.closeQuietly as okhttpCloseQuietly

/** okhttp3.internal.Util under an invented package. */
object Util {
    @JvmStatic
    fun closeQuietly(closeable: Closeable) = closeable.okhttpCloseQuietly()
}
