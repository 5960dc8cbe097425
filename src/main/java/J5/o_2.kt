package J5

import okio.FileMetadata
import okio.FileSystem
import okio.Path

/** okio.FileSystem under its obfuscated name. */
typealias o_2 = okio.FileSystem

/** `f(dir)` is `list(dir)`. */
fun FileSystem.f(dir: Path): List<Path> = list(dir)

/** `g(path)` is `metadata(path)`. */
fun FileSystem.g(path: Path): FileMetadata = metadata(path)

/** `c(path)` is `delete(path)`. */
fun FileSystem.c(path: Path) = delete(path)

/** `b` on the metadata `g(path)` returns is `isDirectory`. */
val FileMetadata.b: Boolean get() = isDirectory
