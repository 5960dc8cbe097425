/*
 * Acts as the activity-level Hilt component that gives the view-model machinery two things: the
 * set of view-model class names and a builder for per-view-model scopes.
 * getHiltInternalFactoryFactory combines them. It calls getViewModelKeys, which rebuilds the map
 * through buildServiceMap, and getViewModelComponentBuilder, which creates a
 * ViewModelScopeComponent.Builder from the shared AppComponent and ScopeComponent. Neither result
 * is cached, so every call allocates a new map and a new builder.
 */
package app.player;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;
import java.util.LinkedHashMap;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.Map;

// class: ServiceRegistry
public final class ServiceRegistry
        implements ViewModelEntryPoint, Marker, ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {

    // field: appComponent
    public final AppComponent appComponent;

    // field: activityComponent
    public final ScopeComponent activityComponent;

    /**
     * Both fields hold the references passed in, so every ServiceRegistry built by one
     * ScopeComponent reads the same app singletons and retained lifecycle.
     */
    public ServiceRegistry(AppComponent appComponent, ScopeComponent activityComponent) {
        super();
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * A new map is built on every call. Each string key (a view model's class name, in
     * ProviderFactory's index order) maps to TRUE and is used exactly as written, so renaming a
     * key changes which entry is looked up.
     */
    public final Map buildServiceMap() {
        Boolean enabled = Boolean.TRUE;
        // A LinkedHashMap keeps insertion order, so the map iterates in the same order as
        // ProviderFactory's indexes; 27 is the number of entries added.
        Map services = new LinkedHashMap(27);
        services.put("app.orders.state.StatsViewModel", enabled);
        services.put("app.browse.BrowseViewModel", enabled);
        services.put("app.auth2.AuthViewModel", enabled);
        services.put("app.orders.state.BadgesViewModel", enabled);
        services.put("app.character.CharacterDetailViewModel", enabled);
        services.put("app.character.SearchViewModel", enabled);
        services.put("app.orders.state.ActionStatusViewModel", enabled);
        services.put("app.ui.detail.AnimeDetailViewModel", enabled);
        services.put("app.download2.DownloadsViewModel", enabled);
        services.put("app.overview.OverviewViewModel", enabled);
        services.put("app.orders.state.ListViewModel", enabled);
        services.put("home.HomeViewModel", enabled);
        services.put("app.invite.ui.InviteViewModel", enabled);
        services.put("app.ui.newsdetail.NewsDetailViewModel", enabled);
        services.put("app.ui.newsdetail.NewsViewModel", enabled);
        services.put("app.orders.state.NotificationsViewModel", enabled);
        services.put("app.orders.state.OrdersViewModel", enabled);
        services.put("app.media.MyProfileViewModel", enabled);
        services.put("app.media.UserProfileViewModel", enabled);
        // This key is distinct from the app.character.SearchViewModel key above; the two share a
        // simple name, so only the full name tells them apart.
        services.put("app.filter.ui.SearchViewModel", enabled);
        services.put("app.ui.anime.AnimeListViewModel", enabled);
        services.put("app.settings.SettingsViewModel", enabled);
        services.put("app.billing.SubscriptionViewModel", enabled);
        services.put("app.ticket.TicketDetailViewModel", enabled);
        services.put("app.ticket.TicketListViewModel", enabled);
        services.put("app.watchlist.WatchlistViewModel", enabled);
        services.put("app.schedule.WeeklyScheduleViewModel", enabled);
        // With 27 entries added, the map is never empty here, so the unmodifiable wrapper is
        // always the branch taken and callers cannot add or remove entries through it.
        Map map = services.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(services);
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map getViewModelKeys() {
        return buildServiceMap();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder is created on each call; the view-model scope it builds shares this
        // registry's app and retained components.
        return new ViewModelScopeComponent.Builder(appComponent, activityComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }
}
