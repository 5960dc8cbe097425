package l1

import android.os.ext.SdkExtensions
import android.view.Window
import androidx.annotation.RequiresApi

/** androidx.core API-level helpers (BuildCompat, WindowCompat) merged under one obfuscated name. */
object a_2 {
    /** `SdkExtensions.getExtensionVersion(extension)` (BuildCompat.Extensions30Impl). */
    @RequiresApi(30)
    @JvmStatic
    fun b(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)

    /** `window.setDecorFitsSystemWindows(decorFitsSystemWindows)` (WindowCompat.Api30Impl). */
    @RequiresApi(30)
    @JvmStatic
    fun e(window: Window, decorFitsSystemWindows: Boolean) = window.setDecorFitsSystemWindows(decorFitsSystemWindows)

    /** `window.setDecorFitsSystemWindows(decorFitsSystemWindows)` (WindowCompat.Api35Impl). */
    @RequiresApi(35)
    @JvmStatic
    fun f(window: Window, decorFitsSystemWindows: Boolean) = window.setDecorFitsSystemWindows(decorFitsSystemWindows)
}
