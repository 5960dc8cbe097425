package app.player;

import di.DoubleCheck;
import di.Provider;
import generated.GeneratedComponent;
import retained.RetainedComponent;
import retained.RetainedEntryPoint;

// class: ScopeComponent
public final class ScopeComponent implements RetainedComponent, RetainedEntryPoint, GeneratedComponent {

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
