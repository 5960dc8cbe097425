package app.player;

import com.callaro.app.BaseSingletonComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

// class: AppComponent
public final class AppComponent extends BaseSingletonComponent {

    // field: self
    public final AppComponent self = this;

    // field: appConfig
    public final ApplicationContextModule appConfig;

    // field: playerViewModelFactory
    public final Provider playerViewModelFactory;

    // field: mediaViewModelFactory
    public final Provider mediaViewModelFactory;

    // field: analyticsFactory
    public final Provider analyticsFactory;

    // field: chapterViewModelFactory
    public final Provider chapterViewModelFactory;

    // field: subtitleViewModelFactory
    public final Provider subtitleViewModelFactory;

    // field: trackViewModelFactory
    public final Provider trackViewModelFactory;

    // field: repositoryFactory
    public final Provider repositoryFactory;

    // field: settingsViewModelFactory
    public final Provider settingsViewModelFactory;

    /**
     * Each factory wraps a ServiceProvider with its own index from 0 to 7. Field order does not
     * follow index order: analytics uses 0 and repository uses 3, so match by index when editing.
     */
    public AppComponent(ApplicationContextModule config) {
        super();
        this.appConfig = config;
        this.playerViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.mediaViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.analyticsFactory = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.chapterViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.subtitleViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.trackViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 5));
        // ProviderFactory reads this as AnimeRepository, trackViewModelFactory as
        // SettingsRepository, and analyticsFactory as DownloadManager.
        this.repositoryFactory = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.settingsViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 7));
    }
}
