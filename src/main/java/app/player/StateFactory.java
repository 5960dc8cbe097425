package app.player;

import components.RetainedLifecycle;
import di.Provider;

// class: StateFactory
public final class StateFactory implements Provider {
    // creates a new RetainedLifecycle instance
    @Override
    public final Object get() {

        // Each get returns a new instance. ScopeComponent wraps this factory in
        // DoubleCheck.provider.
        return new RetainedLifecycle();
    }
}
