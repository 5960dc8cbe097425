package com.callaro.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.auth.SettingsRepository
import app.data.remote.UserRepository
import app.player.ServiceRegistry
import app.ui.theme.AppContentState
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt generates as MainActivity's base for @AndroidEntryPoint (the same shape as
 * app.player.BasePlayerActivity for PlayerActivity): the activity component (app.player.ServiceRegistry)
 * comes from the app's graph; MainActivity's @Inject fields are set when the context is available,
 * before onCreate; hiltViewModel() reaches the graph's view-model factory through it.
 */
abstract class Hilt_MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val graph = (generatedComponent() as ServiceRegistry).appComponent
        val activity = this as MainActivity
        activity.contentState = AppContentState()
        activity.repository = graph.repositoryFactory.get() as UserRepository
        activity.sessionHolder = graph.trackViewModelFactory.get() as SettingsRepository
        activity.connectivityObserver = graph.settingsViewModelFactory.get()
    }
}
