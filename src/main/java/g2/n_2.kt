package g2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.screens.ScreenViewModel

/** g2.n_2: the lifecycle observer of a screen's view model (kind 2: hands each event to it). */
class n_2(private val viewModel: ScreenViewModel, kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = viewModel.onLifecycleEvent(event)
}
