package app.network

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Request bodies the client sends. */
object HttpBodies {
    /** The empty body a DELETE carries. */
    @JvmField
    val EMPTY: RequestBody = ByteArray(0).toRequestBody(null, 0, 0)
}
