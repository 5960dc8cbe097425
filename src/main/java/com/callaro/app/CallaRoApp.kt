package com.callaro.app

import android.app.Application
import android.content.ComponentCallbacks2
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.data.remote.UserRepository
import app.download.DownloadManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.imageLoader
import coil.memory.MemoryCache
import app.player.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import com.callaro.app.core.work.WeeklyEpisodeWorker
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

@HiltAndroidApp
class CallaRoApp : Application(), ImageLoaderFactory, GeneratedComponentManager<Any>, Configuration.Provider {

    /**
     * The app's dependency graph (app.player.AppComponent, what Hilt generates for the app),
     * created on first use; EntryPointAccessors and the activities reach it through
     * generatedComponent().
     */
    private val component by lazy { AppComponent(ApplicationContextModule(this)) }

    override fun generatedComponent(): Any = component

    /**
     * WorkManager starts on demand with the default configuration (the library's own startup
     * provider is not in the manifest: AAR manifests are not merged in this build).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /** Application-scoped coroutine scope. */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()

        // Force Persian locale for the entire app regardless of device locale
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("fa"))

        // 1. Periodic new-episode check, only when connected
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = PeriodicWorkRequestBuilder<WeeklyEpisodeWorker>(4, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        // KEEP leaves an already scheduled "weekly_episode_check" in place across launches, so a
        // changed period or constraint only applies after that work is cancelled.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "weekly_episode_check",
            ExistingPeriodicWorkPolicy.KEEP,
            request,
        )

        // 2. Wire the download manager to the repository; failures are ignored
        runCatching {
            // Any exception from this lookup is swallowed. urlResolver is left unchanged and
            // startup carries on.
            val component = EntryPointAccessors.fromApplication(this, EntryPoint::class.java)
            val downloadManager = component.downloadManager()
            val repo = component.userRepository()
            // The repository is captured once. Each URL is resolved through it only when the
            // download manager calls the resolver.
            downloadManager.urlResolver = { url -> repo.resolveDownloadUrl(url) }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // RUNNING_LOW and every higher level (critical, UI hidden, background) clear the memory
        // cache. Only RUNNING_MODERATE keeps it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            imageLoader.memoryCache?.clear()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        imageLoader.memoryCache?.clear()
    }

    /**
     * Build the Coil ImageLoader with:
     * - pooled OkHttp connections, 10s connect / 20s read timeouts
     * - Retry on connection failures
     * - Memory and disk caches
     * - Crossfade transitions
     * - Cache headers ignored
     */
    override fun newImageLoader(): ImageLoader {
        // Up to 16 idle connections are kept, each dropped after 2 idle minutes.
        val okHttpClient = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(16, 2L, TimeUnit.MINUTES))
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        // Server cache headers are ignored, so an image changed at the same URL can keep coming
        // from cache until evicted.
        return ImageLoader.Builder(this)
            .okHttpClient(okHttpClient)
            .memoryCache { MemoryCache.Builder(this).maxSizePercent(0.20).build() }
            .diskCache {
                // Capped at 50 * 1024 * 1024 = 52,428,800 bytes.
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizeBytes(50L * 1024 * 1024)
                    .build()
            }
            .crossfade(150)
            .respectCacheHeaders(false)
            .build()
    }

    @com.callaro.app.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        fun downloadManager(): DownloadManager
        fun userRepository(): UserRepository
    }
}
