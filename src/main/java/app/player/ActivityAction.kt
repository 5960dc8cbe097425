package app.player

import androidx.compose.runtime.MutableState
import app.biometric.showConfirmDialog
import com.callaro.app.MainActivity

/**
 * The app lock's unlock action: clears the last error and asks for the device credential; a pass
 * marks the app unlocked, a failure leaves its message in [unlockError].
 */
class ActivityAction(
    val activity: MainActivity,
    val unlockError: MutableState<in String?>,
    val isUnlocked: MutableState<in Boolean>,
    @Suppress("unused") val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        unlockError.value = null
        showConfirmDialog(
            activity,
            "قفل برنامه",
            "برای ادامه هویت خود را تایید کنید",
            { isUnlocked.value = true },
            { message -> unlockError.value = message },
        )
        return Unit
    }
}
