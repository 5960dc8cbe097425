package app.startup;

import androidx.startup.StartupException;

import Y.p_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Initialization orchestrator that discovers and initializes {@link Initializer} components.
 *
 * <p>AppInitializer reads metadata to discover Initializer implementations,
 * resolves their dependencies, and initializes them in the correct order.
 *
 * <p>Each component is initialized exactly once and cached for future requests.
 */
public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * volatile makes a thread that skips the lock see a fully constructed instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    /**
     * HashSet order is unspecified, so only declared dependencies fix the order between
     * components.
     */
    public final HashSet pendingClasses;
    public final HashMap createdComponents;

    /**
     * Gets the singleton instance of {@link AppInitializer}.
     *
     * @param context from which the [AppInitializer] should be obtained.
     * @return The singleton instance.
     */
    public static AppInitializer getInstance(Context context) {
        // Checked outside the lock for the fast path, then again inside it so two racing threads
        // cannot both construct an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The first caller's context wins; later contexts are ignored.
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        // The application context is kept rather than the caller's, so no Activity is held for the
        // singleton's lifetime.
        this.appContext = context.getApplicationContext();
        this.pendingClasses = new HashSet();
        this.createdComponents = new HashMap();
    }

    /**
     * Discovers and initializes all {@link Initializer} components declared in the given metadata.
     *
     * @param metadata the metadata to scan; nothing happens when it is null.
     */
    public final void discoverInitializers(Bundle metadata) {
        // Metadata value that marks an entry as an initializer
        String discoveryValue = appContext.getString(2131689501);
        // Null metadata discovers and initializes nothing.
        if (metadata != null) {
            try {
                // Create a set of discovered components
                for (String string : metadata.keySet()) {
                    // Each key is a class name and is used only if its value equals
                    // discoveryValue. Classes that do not implement Initializer are skipped
                    // without error. A missing class throws and is wrapped in g_2.
                    if (discoveryValue.equals(metadata.getString(string, null))) {
                        Class<?> clazz = Class.forName(string);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            pendingClasses.add(clazz);
                        }
                    }
                }

                // One stack is shared by the whole pass. Each component removes itself once it is
                // created.
                HashSet initializationStack = new HashSet();

                // Recursively initialize all discovered components
                for (Class<?> component : (HashSet<Class<?>>) pendingClasses) {
                    // A component already created as a dependency returns its cached result here.
                    initializeComponent(component, initializationStack);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Recursively initializes {@link Initializer} and their dependencies.
     *
     * @param component           The [Initializer] subclass to initialize.
     * @param initializationStack Set that keeps track of the dependency chain.
     * @return The result of [Initializer.create] for the component.
     */
    public final synchronized Object initializeComponent(Class<?> component, HashSet initializationStack) {
        boolean tracing = p_2.O();
        try {
            if (tracing) {
                p_2.n(component.getSimpleName());
            }
            // A component already on the stack is its own ancestor, so A -> B -> A throws here.
            if (initializationStack.contains(component)) {
                throw new IllegalStateException(
                        "Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            Object createdComponent;
            if (!createdComponents.containsKey(component)) {
                // Added before its dependencies are resolved, so a chain that leads back here is
                // caught as a cycle.
                initializationStack.add(component);
                try {
                    @SuppressWarnings("unchecked")
                    Initializer initializer = (Initializer)
                            component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : (List<Class<?>>) dependencies) {
                            if (!createdComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializationStack);
                            }
                        }
                    }
                    // Runs only after every dependency has an entry in createdComponents.
                    createdComponent = initializer.create(appContext);
                    initializationStack.remove(component);
                    // Cached even when null; containsKey still returns true, so create() runs once
                    // per component.
                    createdComponents.put(component, createdComponent);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                createdComponent = createdComponents.get(component);
            }
            return createdComponent;
        } finally {
            Trace.endSection();
        }
    }
}
