package app.admin

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context

/**
 * The device-credential check behind the app lock and the biometric setting (also named
 * app.security.BiometricAuth and app.biometric.showConfirmDialog): shows the system's confirm
 * screen for request code [REQUEST_CODE]; MainActivity.onActivityResult relays the result to the
 * callbacks kept here and clears them.
 */
object BiometricGate {
    const val REQUEST_CODE = 8842

    @JvmStatic
    var onSuccess: (() -> Any?)? = null

    @JvmStatic
    var onFailure: ((String) -> Any?)? = null

    /** Without a secure lock screen nothing can be confirmed: that is a failure, never a pass. */
    @JvmStatic
    fun authenticate(
        activity: Activity,
        title: String,
        subtitle: String,
        onSuccess: () -> Any?,
        onFailure: (String) -> Any?,
    ) {
        val keyguard = activity.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        @Suppress("DEPRECATION")
        val intent = keyguard?.takeIf { it.isDeviceSecure }?.createConfirmDeviceCredentialIntent(title, subtitle)
        if (intent == null) {
            onFailure("قفل صفحه گوشی فعال نیست")
            return
        }
        this.onSuccess = onSuccess
        this.onFailure = onFailure
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, REQUEST_CODE)
    }
}
