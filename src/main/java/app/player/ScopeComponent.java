/*
 * Represents one Hilt activity-retained scope tied to an AppComponent. Its single
 * RetainedLifecycleImpl is created lazily through DoubleCheck around a StateFactory, so every
 * getActivityRetainedLifecycle() call on one component returns the same object. Activity
 * components come from the builder returned by activityComponentBuilder(). Each one is a new
 * ServiceRegistry that shares this scope and the app component.
 */
package app.player;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;

// class: ScopeComponent
public final class ScopeComponent implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentBuilderEntryPoint, GeneratedComponent {

    // field: self
    public final ScopeComponent self = this;

    // field: appComponent
    public final AppComponent appComponent;

    // field: viewModelFactory
    public final Provider viewModelFactory;

    public ScopeComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // StateFactory returns a new object on every get(); DoubleCheck is what limits it to one
        // per scope.
        this.viewModelFactory = DoubleCheck.provider(new StateFactory());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) viewModelFactory.get();
    }

    // Each activity of this retained scope gets its own activity component.
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity argument is not stored; the builder returns itself so calls can be
                // chained.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ServiceRegistry(appComponent, ScopeComponent.this);
            }
        };
    }
}
