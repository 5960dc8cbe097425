/*
 * Adds up the byte sizes of every file under the internal and external cache directories, then
 * writes the total into the given Compose state as megabytes with one decimal.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.Locale

internal fun CacheSizeLoader(context: Context, cacheSizeState: MutableState<String>) {
    var total = 0L

    // Adds the sizes of all files below the given directory to the running total.
    fun sumFileSizes(file: File?) {
        if (file == null || !file.exists()) return
        val children = file.listFiles() ?: return
        for (child in children) {
            if (child.isDirectory) sumFileSizes(child) else total += child.length()
        }
    }

    try {
        sumFileSizes(context.cacheDir)
        sumFileSizes(context.externalCacheDir)
    } catch (_: Exception) {
    }
    // For example, 1,572,864 bytes gives 1.5. Locale.US keeps the decimal separator a dot.
    val mb = total / (1024.0 * 1024.0)
    cacheSizeState.value = String.format(Locale.US, "%.1f مگابایت", mb)
}
