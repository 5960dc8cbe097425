/*
 * Hilt first builds one instance through Builder, passing in the SavedStateHandle, then reads the
 * class-keyed provider map. Each provider hands this component and a list position to
 * ProviderFactory. The map is rebuilt on every call to getHiltViewModelMap, and the assisted map
 * is always empty, so only the view models named in VIEW_MODELS can be served. A name's position
 * in that list is the index ProviderFactory switches on, so the list and the factory must change
 * together.
 */
package app.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * The view-model component: one per view model that hiltViewModel() creates, holding that view
 * model's SavedStateHandle ([handle], read by ProviderFactory). Hilt's factory asks it for the
 * provider of the requested class; ProviderFactory builds view model number i of [VIEW_MODELS].
 */
class ViewModelScopeComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val activityComponent: ScopeComponent,
    @JvmField val handle: SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * withIndex pairs each name with its position, so "app.browse.BrowseViewModel" gets
     * provider(1). The keys stay strings, and LazyClassKeyMap.of lets lookups by Class find them.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(VIEW_MODELS.withIndex().associate { (index, name) -> name to provider(index) })

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Each get() makes a new ProviderFactory. The cast throws ClassCastException if the built
     * object is not a ViewModel.
     */
    private fun provider(index: Int): Provider<ViewModel> = Provider {
        ProviderFactory(appComponent, this, index).get() as ViewModel
    }

    class Builder(
        private val appComponent: AppComponent,
        private val activityComponent: ScopeComponent,
    ) : ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle is called, and a later call replaces it.
         */
        private var handle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        /**
         * checkNotNull throws IllegalStateException when savedStateHandle was not called before
         * build. The lifecycle passed in earlier is dropped.
         */
        override fun build(): ViewModelComponent =
            ViewModelScopeComponent(appComponent, activityComponent, checkNotNull(handle))
    }

    /**
     * Reordering or inserting entries shifts every later index; for example, SubscriptionViewModel
     * sits at 22.
     */
    companion object {
        /** The view models ProviderFactory builds, by its index (ServiceRegistry lists the same keys). */
        @JvmField
        val VIEW_MODELS: List<String> = listOf(
            "app.orders.state.StatsViewModel",
            "app.browse.BrowseViewModel",
            "app.auth2.AuthViewModel",
            "app.orders.state.BadgesViewModel",
            "app.character.CharacterDetailViewModel",
            "app.character.SearchViewModel",
            "app.orders.state.ActionStatusViewModel",
            "app.ui.detail.AnimeDetailViewModel",
            "app.download2.DownloadsViewModel",
            "app.overview.OverviewViewModel",
            "app.orders.state.ListViewModel",
            "home.HomeViewModel",
            "app.invite.ui.InviteViewModel",
            "app.ui.newsdetail.NewsDetailViewModel",
            "app.ui.newsdetail.NewsViewModel",
            "app.orders.state.NotificationsViewModel",
            "app.orders.state.OrdersViewModel",
            "app.media.MyProfileViewModel",
            "app.media.UserProfileViewModel",
            "app.filter.ui.SearchViewModel",
            "app.ui.anime.AnimeListViewModel",
            "app.settings.SettingsViewModel",
            "app.billing.SubscriptionViewModel",
            "app.ticket.TicketDetailViewModel",
            "app.ticket.TicketListViewModel",
            "app.watchlist.WatchlistViewModel",
            "app.schedule.WeeklyScheduleViewModel",
        )
    }
}
