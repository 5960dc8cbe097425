package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.download.DownloadItem

/** Holder of shared statics; its error-text members forward to [ErrorMessages]. */
abstract class AbstractTypedDecoder {
    companion object {
        @JvmStatic fun translateErrorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)
        @JvmStatic fun errorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)
        @JvmStatic fun errorMessageOf(error: Throwable): String = ErrorMessages.errorMessageOf(error)

        // The download rows (DownloadRows.kt), called the compiled way.
        @JvmStatic fun DownloadItemRow(item: DownloadItem, modifier: Modifier, primary: () -> Unit, secondary: () -> Unit, select: () -> Unit, composer: Composer, changed: Int) =
            app.material.DownloadItemRow(item, modifier, primary, secondary, select, composer, changed)
        @JvmStatic fun DownloadProgressItem(item: DownloadItem, modifier: Modifier, onRetry: () -> Unit, onPause: () -> Unit, onResume: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) =
            app.material.DownloadProgressItem(item, modifier, onRetry, onPause, onResume, onDelete, composer, changed)
        @JvmStatic fun StatCard(label: String, count: Int, composer: Composer, changed: Int) = app.material.StatCard(label, count, composer, changed)
        @JvmStatic fun DownloadActionButton(text: String, icon: ImageVector, onClick: () -> Unit, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
            app.material.DownloadActionButton(text, icon, onClick, enabled, composer, changed, defaults)
    }
}
