package Q4

import java.io.File

/** kotlin.io.FilesKt under its obfuscated name: `J(dir)` resolves Coil's disk cache directory, `image_cache`. */
object k_2 {
    @JvmStatic
    fun J(directory: File): File = directory.resolve("image_cache")
}
