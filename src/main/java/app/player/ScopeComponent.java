package app.player;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint;

// class: ScopeComponent
public final class ScopeComponent implements ActivityRetainedComponent, ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    // field: self
    public final ScopeComponent self = this;

    // field: appComponent
    public final AppComponent appComponent;

    // field: viewModelFactory
    public final Provider viewModelFactory;

    public ScopeComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Every ScopeComponent wraps its own StateFactory, so no two scopes share this provider.
        this.viewModelFactory = DoubleCheck.provider(new StateFactory());
    }
}
