package app.player;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

// class: StateFactory
public final class StateFactory implements Provider {
    // creates a new RetainedLifecycle instance
    @Override
    public final Object get() {

        // Each get returns a new instance. ScopeComponent wraps this factory in
        // DoubleCheck.provider.
        return new RetainedLifecycleImpl();
    }
}
