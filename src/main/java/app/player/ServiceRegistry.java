package app.player;

import components.ViewModelComponent;
import components.ViewModelKeysHolder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Map;

// class: ServiceRegistry
public final class ServiceRegistry
        implements ViewModelEntryPoint, Marker, ViewModelComponent, ViewModelKeysHolder, GeneratedComponent {

    // field: appComponent
    public final AppComponent appComponent;

    // field: activityComponent
    public final ScopeComponent activityComponent;

    /**
     * Both parents are stored as given, with no null check.
     */
    public ServiceRegistry(AppComponent appComponent, ScopeComponent activityComponent) {
        super();
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * A new map is built on every call. Each string key maps to TRUE and is used exactly as
     * written, so renaming a key changes which entry is looked up.
     */
    public final Map buildServiceMap() {
        MapBuilder builder = new MapBuilder(0);
        Boolean enabled = Boolean.TRUE;
        Map services = builder.map;
        services.put("w3.d", enabled);
        services.put("p3.J", enabled);
        services.put("i3.i", enabled);
        services.put("w3.g", enabled);
        services.put("j3.g", enabled);
        services.put("j3.t", enabled);
        services.put("w3.o", enabled);
        services.put("k3.P0", enabled);
        services.put("l3.t", enabled);
        services.put("m3.f", enabled);
        services.put("w3.r", enabled);
        services.put("n3.P", enabled);
        services.put("o3.i", enabled);
        services.put("q3.m", enabled);
        services.put("q3.T", enabled);
        services.put("w3.y", enabled);
        services.put("w3.G", enabled);
        services.put("s3.I", enabled);
        services.put("s3.M", enabled);
        services.put("t3.z", enabled);
        services.put("u3.i", enabled);
        services.put("v3.e0", enabled);
        services.put("x3.o", enabled);
        services.put("y3.o", enabled);
        services.put("y3.v", enabled);
        services.put("z3.j", enabled);
        services.put("A3.K", enabled);
        // The puts above always leave the map non-empty, so the unmodifiable branch is the one
        // taken. Callers cannot modify the result.
        Map map = services.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(services);
        return LazyClassKeyMap.of(map);
    }
}
