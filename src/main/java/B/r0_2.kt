package B

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** B.r0_2: the DisposableEffect result of a lifecycle observer (kind 10: removes it from the owner on dispose). */
class r0_2(private val owner: LifecycleOwner, kind: Int, private val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
