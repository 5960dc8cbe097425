/*
 * Supplies Hilt component plumbing for the player activity. The component manager is built lazily
 * on first use, and the view model factory is wrapped by Hilt's activity factory. A saved-state
 * holder is fetched in onCreate and cleared in onDestroy.
 */
package app.player

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.callaro.app.PlayerActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class BasePlayerActivity : ComponentActivity, GeneratedComponentManager<Any?> {
  constructor() : super() {
    // The cast to PlayerActivity means only PlayerActivity can extend this class; any other
    // subclass throws at construction.
    addOnContextAvailableListener(PlayerActivityListener(this as PlayerActivity, 1))
  }

  private var viewModelHandle: SavedStateHandleHolder? = null

  @Volatile
  private var componentManager: ActivityComponentManager? = null

  private val componentLock: Any = Any()
  var injected: Boolean = false

  override fun generatedComponent(): Any {
    return this.componentManager().generatedComponent()
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  fun componentManager(): ActivityComponentManager {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock keeps two threads from creating two managers.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (application is GeneratedComponentManager<*>) {
      viewModelHandle = componentManager().savedStateHandleHolder
      if (this.viewModelHandle!!.isInvalid) {
        this.viewModelHandle!!.setExtras(defaultViewModelCreationExtras)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The holder stays null when the application is not a component manager, so clearing is
    // skipped then.
    if (viewModelHandle != null) {
      this.viewModelHandle!!.clear()
    }
  }
}
