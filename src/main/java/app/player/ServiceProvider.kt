/*
 * One Provider class serves many dependencies, chosen by index. Each get() constructs a new
 * instance for the index fixed at construction. The Android context comes from container.appConfig
 * and other dependencies from the container's factories. The result is cast unchecked to T, so a
 * wrong index shows up as a ClassCastException where the value is used. Unknown indices throw
 * AssertionError.
 */
package app.player

import androidx.room.Room
import androidx.room.RoomDatabase
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.download.DownloadManager
import app.network.ApiClient
import app.network.NetworkMonitor
import app.util.AppHelpers
import com.callaro.app.data.local.AkumaDatabase
import dagger.internal.Provider

internal class ServiceProvider<T>(
    private val container: AppComponent,
    private val index: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T =
        when (index) {
            0 -> DownloadManager(
                context = AppHelpers.requireNonNullResult(container.appConfig.context),
                authStore = container.playerViewModelFactory.get(),
                db = container.mediaViewModelFactory.get(),
            )
            1 -> AuthSessionStore(
                context = AppHelpers.requireNonNullResult(container.appConfig.context),
            )
            2 -> {
                val context = AppHelpers.requireNonNullResult(container.appConfig.context)
                // Opens callaro.db with write-ahead logging. Upgrades from 2 to 3 and 3 to 4 use
                // the listed migrations; any other version gap drops and recreates the database.
                Room.databaseBuilder(context, AkumaDatabase::class.java, "callaro.db")
                    .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                    .addMigrations(
                        AkumaDatabase.MIGRATION_2_3,
                        AkumaDatabase.MIGRATION_3_4,
                    )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            // Resolving this index also calls get() on four other factories: the API client, auth
            // store, settings repository and database.
            3 -> AnimeRepository(
                apiClient = container.chapterViewModelFactory.get(),
                authStore = container.playerViewModelFactory.get(),
                settingsRepository = container.trackViewModelFactory.get(),
                db = container.mediaViewModelFactory.get(),
            )
            4 -> ApiClient(
                authStore = container.playerViewModelFactory.get(),
                context = AppHelpers.requireNonNullResult(container.appConfig.context),
            )
            5 -> SettingsRepository(
                context = AppHelpers.requireNonNullResult(container.appConfig.context),
                secretStore = container.subtitleViewModelFactory.get(),
            )
            6 -> CipherHelper(
                context = AppHelpers.requireNonNullResult(container.appConfig.context),
            )
            7 -> NetworkMonitor(AppHelpers.requireNonNullResult(container.appConfig.context))
            else -> throw AssertionError(index)
        } as T
}
