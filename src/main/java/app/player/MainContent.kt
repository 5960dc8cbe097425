package app.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.callaro.app.MainActivity
import fwd.invokeComposable

/**
 * The root content's composable lambda around the app: [MainActivity.MainContent] (offline banner,
 * the app under the lock overlay) with the lock's states and its unlock action.
 */
class MainContent(
    @Suppress("unused") val kind: Int,
    val isLockEnabled: State<*>,
    val isUnlocked: MutableState<*>,
    val unlockError: MutableState<*>,
    val activity: MainActivity,
    val onUnlock: () -> Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            activity.MainContent(
                isLockEnabled as State<Boolean>,
                isUnlocked as MutableState<Boolean>,
                unlockError as MutableState<String?>,
            ) { onUnlock() }
        }
        return Unit
    }
}
