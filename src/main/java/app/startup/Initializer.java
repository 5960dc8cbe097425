package app.startup;

import android.content.Context;

import java.util.List;

/**
 * Initializes components in an application.
 *
 * <p>Each Initializer expresses a list of zero or more dependencies on other components in {@link
 * #dependencies()}.
 *
 * <p>Initializers are discovered by an {@link AppInitializer} and are run based on the natural
 * order implied by {@link #dependencies()}.
 *
 * <p>For example, if {@code ComponentA} depends on {@code ComponentB}, {@code ComponentB} will be
 * initialized first.
 *
 * <p>Multiple components can depend on a single component, but that component will be initialized
 * only once.
 */
public interface Initializer {

    /**
     * Creates and initializes a component given a context.
     *
     * @param context The application context.
     */
    Object create(Context context);

    /**
     * Returns a {@link List} of {@link Initializer} dependencies that this Initializer depends
     * on.
     */
    List dependencies();
}
