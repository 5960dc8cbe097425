package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

/**
 * A view model whose screen reports its lifecycle to it (app.player.PlayerCallback's last case
 * observes the screen's owner with g2.n_2 kind 2 and hands each event here).
 */
abstract class ScreenViewModel : ViewModel() {
    open fun onLifecycleEvent(event: Lifecycle.Event) {}
}
