package app.player

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/** AppComponent.appConfig (Hilt's ApplicationContextModule): the application context it holds. */
val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

/** AppComponent.appConfig: the application itself. */
val ApplicationContextModule.app: Application
    get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this)
