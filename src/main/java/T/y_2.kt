package T

import fwd.Bridge
import kotlinx.coroutines.CoroutineScope

/**
 * T.y_2: CompositionScopedCoroutineScopeCanceller, the remembered holder of
 * rememberCoroutineScope(). The class is internal to Kotlin, so it is named as Any here and its
 * scope (`.h`) is read through the Java bridge.
 */
typealias y_2 = Any

val y_2.h: CoroutineScope get() = Bridge.cancellerScope(this)
