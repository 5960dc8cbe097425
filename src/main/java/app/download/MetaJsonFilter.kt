package app.download

import java.io.File
import java.io.FileFilter

/**
 * File filter accepting files ending with .meta.json.
 */
class MetaJsonFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        // The name is matched case-sensitively, so a directory with this suffix also passes.
        return pathname.name.endsWith(".meta.json")
    }
}
