package app.storage

import android.content.Context
import java.io.File

/** Returns the directory for files that Android does not back up. */
internal object NoBackupDirProvider {
    fun getNoBackupDir(context: Context): File {
        // Android's automatic backup skips files in this directory.
        return context.noBackupFilesDir
    }
}
