/*
 * Returns home data, reusing the repository's trending cache or fetching fresh data and storing it
 * with the current time.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.SuccessResult
import com.callaro.app.data.model.Genre
import com.callaro.app.data.model.HomeData
import kotlinx.coroutines.sync.withLock

class HomeDataLoader(
    private val repository: UserRepository,
    private val forceRefresh: Boolean
) {
    suspend fun execute(): ApiResult<*> {
        // The lock covers the check, the fetch and the store, so a caller waiting here sees the
        // cache the previous holder wrote.
        repository.animeMutex.withLock {
            val cache = repository.trendingCache
            // Cached home data is reused for five minutes unless a refresh is forced
            val cacheFresh = cache != null &&
                System.currentTimeMillis() - cache.first < 300000L
            if (!forceRefresh && cacheFresh) {
                return SuccessResult(cache!!.second)
            }

            // A failed mapping is returned as is and leaves the old cache entry in place.
            return UserRepository.apiCall(
                { FetchHome(repository).invoke() },
                ResponseMapper3(repository, 11)
            ).let { mapped ->
                if (mapped is SuccessResult) {
                    // The response's genres are replaced, not merged: each filter option's label
                    // becomes the name and its value the url.
                    val newData = (mapped.data as HomeData).copy(genres = repository.getFilterOptions().map { g ->
                        Genre(name = g.label, url = g.value)
                    })
                    repository.trendingCache = System.currentTimeMillis() to newData
                    SuccessResult(newData)
                } else {
                    mapped
                }
            }
        }
    }
}
