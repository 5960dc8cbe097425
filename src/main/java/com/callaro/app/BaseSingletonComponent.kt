package com.callaro.app

import app.data.remote.UserRepository
import app.download.DownloadManager
import app.player.AppComponent
import app.player.ScopeComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * Base of the app's singleton component (app.player.AppComponent, which CallaRoApp creates): the
 * entry points Hilt's runtime asks the application's component for. EntryPointAccessors casts the
 * component to [CallaRoApp.EntryPoint]; Hilt's activity machinery asks it for the retained
 * (per-activity) component, app.player.ScopeComponent.
 */
abstract class BaseSingletonComponent :
    SingletonComponent,
    GeneratedComponent,
    CallaRoApp.EntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    private val graph: AppComponent get() = this as AppComponent

    override fun downloadManager(): DownloadManager = graph.analyticsFactory.get() as DownloadManager

    override fun userRepository(): UserRepository = graph.repositoryFactory.get() as UserRepository

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
            override fun build(): ActivityRetainedComponent = ScopeComponent(graph)
        }
}
