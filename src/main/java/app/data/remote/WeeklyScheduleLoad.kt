/*
 * Loads the weekly schedule under the repository's mutex, fetches again on a cache miss, then
 * caches and publishes what it gets.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.SuccessResult
import app.schedule.WeeklyItemPublisher
import com.callaro.app.data.model.WeeklyDay
import kotlinx.coroutines.sync.withLock

// Serves the cached schedule for up to ten minutes unless a refresh is forced.
suspend fun weeklyScheduleLoad(repository: UserRepository, forceRefresh: Boolean): ApiResult<*> {
    // The lock makes a second caller wait, so after a successful load it finds the fresh cache
    // instead of fetching again.
    return repository.filterMutex.withLock {
        val cache = repository.userCache
        if (!forceRefresh && cache != null && System.currentTimeMillis() - cache.first < 600000L) {
            SuccessResult(cache.second)
        } else {
            val result = repository.withIo({ weeklyScheduleFetch(repository) }, ResponseMapper3(repository, 12))
            // Only a successful, non-empty list replaces the cache and publishes items; an empty
            // list or a failure keeps the old cache and is returned unchanged.
            if (result is SuccessResult && (result.data as Collection<*>).isNotEmpty()) {
                repository.userCache = Pair(System.currentTimeMillis(), result.data as List<WeeklyDay>)
                // Items from all days are flattened into one list before publishing.
                WeeklyItemPublisher.publish((result.data as List<WeeklyDay>).flatMap { it.items })
            }
            result
        }
    }
}
