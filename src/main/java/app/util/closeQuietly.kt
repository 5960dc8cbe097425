package app.util

import java.io.Closeable
import okhttp3.internal.closeQuietly as okhttpCloseQuietly

/** OkHttp's `closeQuietly` under another name. */
fun closeQuietly(closeable: Closeable) = closeable.okhttpCloseQuietly()
