package app.util

/** The helpers the generated graph (app.player.ServiceProvider, ProviderFactory) and compiled lambdas call as AppHelpers.*. */
object AppHelpers {
    /** Dagger's null check on a provided value (Preconditions.checkNotNullFromProvides). */
    @JvmStatic
    fun <T : Any> requireNonNullResult(value: T?): T =
        checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    /** The back arrow (material's AutoMirrored.Rounded.ArrowBack, as app.player.arrowBackIcon). */
    @JvmStatic
    fun getArrowBackIcon(): androidx.compose.ui.graphics.vector.ImageVector = app.player.arrowBackIcon()
}
