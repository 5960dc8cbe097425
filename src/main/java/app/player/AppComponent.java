/*
 * Holds the application-wide dependencies as eight lazily created singletons, together with the
 * ApplicationContextModule they are built from. Each Provider field wraps a ServiceProvider that
 * is given this component and an integer selecting what to build. Because of DoubleCheck.provider,
 * the first get() creates the object and every later get() returns that same instance.
 * ProviderFactory reads repositoryFactory, trackViewModelFactory, analyticsFactory and appConfig
 * from here. Field names do not match their element types, so go by the type:
 * playerViewModelFactory, for example, yields an AuthSessionStore.
 */
package app.player;

import app.auth.AuthSessionStore;
import app.auth.SettingsRepository;
import app.crypto.CipherHelper;
import app.data.remote.AnimeRepository;
import app.download.DownloadManager;
import app.network.ApiClient;
import app.network.NetworkMonitor;
import com.callaro.app.BaseSingletonComponent;
import com.callaro.app.data.local.AkumaDatabase;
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
    public final Provider<AuthSessionStore> playerViewModelFactory;

    // field: mediaViewModelFactory
    public final Provider<AkumaDatabase> mediaViewModelFactory;

    // field: analyticsFactory
    public final Provider<DownloadManager> analyticsFactory;

    // field: chapterViewModelFactory
    public final Provider<ApiClient> chapterViewModelFactory;

    // field: subtitleViewModelFactory
    public final Provider<CipherHelper> subtitleViewModelFactory;

    // field: trackViewModelFactory
    public final Provider<SettingsRepository> trackViewModelFactory;

    // field: repositoryFactory
    public final Provider<AnimeRepository> repositoryFactory;

    // field: settingsViewModelFactory
    public final Provider<NetworkMonitor> settingsViewModelFactory;

    public AppComponent(ApplicationContextModule config) {
        super();
        // DoubleCheck.provider calls no get() itself, so the wrapped objects are created on first
        // use rather than while this constructor runs.
        this.appConfig = config;
        // The ids are not in field order (1, 2, 0, 4, 6, 5, 3, 7), so moving an id to another
        // field would pair that field with whatever the id builds.
        this.playerViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.mediaViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.analyticsFactory = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.chapterViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.subtitleViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.trackViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.repositoryFactory = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.settingsViewModelFactory = DoubleCheck.provider(new ServiceProvider(this, 7));
    }
}
