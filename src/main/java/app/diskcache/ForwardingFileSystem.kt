/*
 * Wraps the JVM system file system and forwards operations to it, changing only a few behaviours.
 * Listings come back sorted, sink creates missing parent directories first, and metadata with a
 * symlink target is rebuilt. move is a plain method rather than an override.
 */
package app.diskcache

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.JvmSystemFileSystem
import okio.Path
import okio.Sink
import okio.Source

class ForwardingFileSystem(delegate: JvmSystemFileSystem) : FileSystem() {
    @JvmField val delegate: JvmSystemFileSystem

    override fun createDirectory(path: Path) {
        delegate.createDirectory(path)
    }

    override fun delete(path: Path) {
        delegate.delete(path)
    }

    override fun list(dir: Path): List<Path> {
        val list = ArrayList<Path>()
        val items = delegate.list(dir)
        items
            .forEach(list::add)
        // Sorting by Path order makes listings independent of the delegate's order.
        list.sort()
        return list
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        val metadata = delegate.metadataOrNull(path) ?: return null
        val symlinkTarget = metadata.symlinkTarget
        // Rebuilds the metadata with the same flags, size, timestamps and extras plus the target.
        // Metadata without a target is returned as given, and a missing path yields null.
        return symlinkTarget?.let { target ->
            val extras = metadata.extras
            val f = metadata.lastModifiedAtMillis?.toLong()
            val g = metadata.lastAccessedAtMillis?.toLong()
            val a = metadata.isRegularFile
            val b = metadata.isDirectory
            val d = metadata.size?.toLong()
            val e = metadata.createdAtMillis?.toLong()
            FileMetadata(a, b, target, d, e, f, g, extras)
        } ?: metadata
    }

    override fun openReadOnly(file: Path): FileHandle {
        return delegate.openReadOnly(file)
    }

    override fun sink(file: Path): Sink {
        val parent = file.parent
        // A root path has no parent, so nothing is created for it.
        if (parent != null) {
            createDirectories(parent)
        }
        return delegate.sink(file)
    }

    override fun source(file: Path): Source {
        return delegate.source(file)
    }

    fun move(source: Path, target: Path) {
        delegate.move(source, target)
    }

    override fun toString(): String {
        val simpleName = this::class.simpleName
        return simpleName + '(' + delegate + ')'
    }

    init {
        this.delegate = delegate
    }
}
