package app.util

/** The helpers the generated graph (app.player.ServiceProvider, ProviderFactory) calls as AppHelpers.*. */
object AppHelpers {
    /** Dagger's null check on a provided value (Preconditions.checkNotNullFromProvides). */
    @JvmStatic
    fun <T : Any> requireNonNullResult(value: T?): T =
        checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}
