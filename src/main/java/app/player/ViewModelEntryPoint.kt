package app.player

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Hilt's activity entry point for the view-model factory, as the activity component (ServiceRegistry) implements it. */
interface ViewModelEntryPoint : DefaultViewModelFactories.ActivityEntryPoint
