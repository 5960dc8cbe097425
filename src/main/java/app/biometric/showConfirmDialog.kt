package app.biometric

import android.app.Activity
import app.admin.BiometricGate

/** The app-lock prompt: the device-credential check of [BiometricGate]. */
fun showConfirmDialog(
    activity: Activity,
    title: String,
    subtitle: String,
    onSuccess: () -> Any?,
    onFailure: (String) -> Any?,
) = BiometricGate.authenticate(activity, title, subtitle, onSuccess, onFailure)
