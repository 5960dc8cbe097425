package app.genre.util

import java.io.File

/**
 * فایل آماده نصب
 */
data class ReadyToInstall(val file: File) : InstallResult
