package app.player

import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.callaro.app.CallaRoApp

// Builds the image memory cache (kind 0) or the image disk cache (any other kind).
class CacheProvider(private val app: CallaRoApp, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> { // Memory cache using a quarter of the available memory
                // The size is a quarter of the memory available to the app, not a fixed byte
                // count.
                MemoryCache.Builder(app).maxSizePercent(0.25).build()
            }
            else -> { // Disk cache under the app cache directory, capped at 250 MB
                val cacheDir = app.cacheDir
                val resolved = Q4.k_2.J(cacheDir)
                DiskCache.Builder()
                    .directory(resolved)
                    .maxSizeBytes(262144000L)
                    .build()
            }
        }
    }
}
