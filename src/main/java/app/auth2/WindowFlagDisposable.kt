package app.auth2

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/** Restores the window ContextActions made secure (FLAG_SECURE) when the screen leaves. */
class WindowFlagDisposable(val window: Window?, val variant: Int) : DisposableEffectResult {
    override fun dispose() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
