package T

import androidx.compose.runtime.RememberObserver
import fwd.Bridge
import kotlinx.coroutines.CoroutineScope

/**
 * T.y_2: CompositionScopedCoroutineScopeCanceller, the remembered holder of rememberCoroutineScope().
 * That class is internal to Kotlin, so this holds the runtime's own canceller (made by the Java
 * bridge) and passes the remember callbacks to it; `h` is its scope.
 */
class y_2(scope: CoroutineScope) : RememberObserver {
    private val canceller = Bridge.scopeCanceller(scope) as RememberObserver

    @JvmField val h: CoroutineScope = Bridge.cancellerScope(canceller)

    override fun onRemembered() = canceller.onRemembered()
    override fun onForgotten() = canceller.onForgotten()
    override fun onAbandoned() = canceller.onAbandoned()
}
