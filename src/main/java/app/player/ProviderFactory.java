/*
 * Builds one view model per get() call, choosing the class by the index fixed at construction. It
 * handles 27 indexes, 0 to 26, in the same order as the class names listed by
 * ServiceRegistry.buildServiceMap. Constructor arguments come from the shared singletons held by
 * AppComponent, read through its providers, and from scope.handle, which is passed to the models
 * that take it last. Nothing is cached here, so two get() calls on one factory give two different
 * view models, while the repositories inside them are the same objects.
 */
package app.player;

import app.ui.anime.AnimeListViewModel;
import app.auth.SettingsRepository;
import app.auth2.AuthViewModel;
import app.billing.SubscriptionViewModel;
import app.browse.BrowseViewModel;
import app.character.CharacterDetailViewModel;
import app.character.SearchViewModel;
import app.data.remote.AnimeRepository;
import app.download.DownloadManager;
import app.download2.DownloadsViewModel;
import app.invite.ui.InviteViewModel;
import app.media.MyProfileViewModel;
import app.media.UserProfileViewModel;
import app.orders.state.ActionStatusViewModel;
import app.orders.state.BadgesViewModel;
import app.orders.state.ListViewModel;
import app.orders.state.NotificationsViewModel;
import app.orders.state.OrdersViewModel;
import app.orders.state.StatsViewModel;
import app.overview.OverviewViewModel;
import app.schedule.WeeklyScheduleViewModel;
import app.settings.SettingsViewModel;
import app.ticket.TicketDetailViewModel;
import app.ticket.TicketListViewModel;
import app.ui.detail.AnimeDetailViewModel;
import app.ui.newsdetail.NewsDetailViewModel;
import app.ui.newsdetail.NewsViewModel;
import app.util.AppHelpers;
import app.watchlist.WatchlistViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;
import home.HomeViewModel;

// class: ProviderFactory
public final class ProviderFactory implements Provider {

    // field: component
    public final AppComponent component;

    // field: scope
    public final ViewModelScopeComponent scope;

    // field: index
    public final int index;

    /**
     * The id is stored as index and not checked here; a value outside 0 to 26 fails only when
     * get() is called.
     */
    public ProviderFactory(AppComponent component, ViewModelScopeComponent scope, int id) {
        this.component = component;
        this.scope = scope;
        this.index = id;
    }

    // creates a new instance based on factory id
    @Override
    public final Object get() {
        Object result;



        // Cases 0 to 5 return straight away, while the rest assign result and break to the shared
        // return. Both forms give the same outcome, so a new case may use either.
        switch (index) {
            // Index 0 is StatsViewModel, the first name in buildServiceMap, and every later index
            // matches the name at the same position. Keep the two lists in step when adding a view
            // model.
            case 0:
                return new StatsViewModel(
                        (AnimeRepository) component.repositoryFactory.get());
            case 1: {
                // The repository is fetched before the settings repository even though it is
                // passed second. This order only decides which singleton is created first when
                // neither exists yet.
                AnimeRepository animeRepository = (AnimeRepository) component.repositoryFactory.get();
                return new BrowseViewModel(
                        (SettingsRepository) component.trackViewModelFactory.get(),
                        animeRepository);
            }
            case 2:
                return new AuthViewModel(
                        (AnimeRepository) component.repositoryFactory.get());
            case 3:
                return new BadgesViewModel((AnimeRepository) component.repositoryFactory.get());
            case 4:
                // Takes scope.handle, as indexes 7, 13, 18, 19, 20, 23 and 25 also do; it is read
                // from the scope this factory was built with.
                return new CharacterDetailViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        scope.handle);
            case 5:
                // Index 5 is app.character.SearchViewModel. Index 19 builds a different class with
                // the same simple name, app.filter.ui.SearchViewModel, which is why that one is
                // written fully qualified.
                return new SearchViewModel(
                        (AnimeRepository) component.repositoryFactory.get());
            case 6: {
                result = new ActionStatusViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 7: {
                // The widest constructor here: the repository, the settings repository, the
                // download manager from analyticsFactory, and the scope handle.
                result = new AnimeDetailViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        (SettingsRepository) component.trackViewModelFactory.get(),
                        (DownloadManager) component.analyticsFactory.get(),
                        scope.handle);
                break;
            }
            case 8: {
                // Shares the same DownloadManager instance as index 7, since both read it from
                // analyticsFactory.
                result = new DownloadsViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        (DownloadManager) component.analyticsFactory.get());
                break;
            }
            case 9: {
                result = new OverviewViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 10: {
                result = new ListViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 11: {
                result = new HomeViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 12: {
                result = new InviteViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 13: {
                result = new NewsDetailViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        scope.handle);
                break;
            }
            case 14: {
                result = new NewsViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 15: {
                result = new NotificationsViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 16: {
                result = new OrdersViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 17: {
                AnimeRepository animeRepository = (AnimeRepository) component.repositoryFactory.get();
                result = new MyProfileViewModel(
                        (SettingsRepository) component.trackViewModelFactory.get(),
                        animeRepository);
                break;
            }
            case 18: {
                result = new UserProfileViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        scope.handle);
                break;
            }
            case 19: {
                result = new app.filter.ui.SearchViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        (SettingsRepository) component.trackViewModelFactory.get(),
                        scope.handle);
                break;
            }
            case 20: {
                result = new AnimeListViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        (SettingsRepository) component.trackViewModelFactory.get(),
                        scope.handle);
                break;
            }
            case 21: {
                result = new SettingsViewModel(
                        (SettingsRepository) component.trackViewModelFactory.get(),
                        (AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 22: {
                result = new SubscriptionViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 23: {
                result = new TicketDetailViewModel(
                        (AnimeRepository) component.repositoryFactory.get(),
                        scope.handle);
                break;
            }
            case 24: {
                result = new TicketListViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            case 25: {
                AnimeRepository animeRepository = (AnimeRepository) component.repositoryFactory.get();
                // The only case that needs the Application. It comes from appConfig through Hilt's
                // ApplicationContextModule factory and is passed to
                // AppHelpers.requireNonNullResult before use.
                android.app.Application state = (android.app.Application) ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appConfig);
                AppHelpers.requireNonNullResult(state);
                result = new WatchlistViewModel(
                        animeRepository,
                        state,
                        scope.handle);
                break;
            }
            case 26: {
                result = new WeeklyScheduleViewModel((AnimeRepository) component.repositoryFactory.get());
                break;
            }
            // An index outside 0 to 26 raises an AssertionError carrying the index, at the first
            // get() call.
            default:
                throw new AssertionError(index);
        }

        return result;
    }
}
