/*
 * Searches anime for one page and wraps the outcome in a success or failure result. The normalized
 * query's variants are tried on the anime endpoint until one returns items, then the search
 * endpoint in local and exji modes. No hits give an empty success, and unexpected errors a failure
 * flagged for I/O.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.json.JsonArrays
import app.material.AbstractTypedDecoder
import app.ui.episode.buildSearchQueries
import app.ui.episode.normalizePersianText
import com.callaro.app.data.model.ListResult
import java.io.IOException
import java.util.concurrent.CancellationException

internal suspend fun searchAnimeWithFallback(rawQuery: String, page: Int, repo: UserRepository): ApiResult<ListResult> {
    val api = repo.api
    val query = normalizePersianText(rawQuery)
    return try {
        // A query that is blank after normalization makes no request and returns an empty list for
        // the requested page.
        if (query.isBlank()) {
            SuccessResult(ListResult(emptyList(), page, "", false))
        } else {
            // Later pages reuse the query variant that matched on page 1; otherwise all variants are tried.
            val queries = repo.filtersCache?.let { (cq, vars) ->
                if (cq == query && page > 1 && vars != null) JsonArrays.listOf(vars) else null
            } ?: buildSearchQueries(query)
            // Variants are tried in order, and a failed response or empty list moves on to the
            // next. An exception here skips the fallbacks and reaches the outer catch.
            for (q in queries) {
                val params = mapOf("search" to q, "page" to page.toString(), "limit" to "24")
                val resp = api.get("anime", params)
                if (resp.success) {
                    val list = repo.parseAnimeList(resp, page)
                    if (list.items.isNotEmpty()) {
                        // Only page 1 records the matching variant, keyed by the normalized query.
                        // A hit on the second variant therefore makes page 2 query only that one.
                        if (page == 1) repo.filtersCache = query to q
                        return SuccessResult(list)
                    }
                }
            }
            // Fallback searches on the search endpoint (mode=local, then mode=exji).
            try {
                // Fallbacks send the normalized query, not a variant. Errors are swallowed so the
                // next mode still runs, but cancellation is rethrown.
                val p = mapOf("search" to query, "mode" to "local", "sfw" to "1", "page" to page.toString(), "limit" to "24")
                val r = api.get("search", p)
                if (r.success) { val l = repo.parseAnimeList(r, page); if (l.items.isNotEmpty()) return SuccessResult(l) }
            } catch (e: CancellationException) { throw e } catch (e: Exception) {}
            try {
                val p = mapOf("search" to query, "mode" to "exji", "sfw" to "1", "page" to page.toString(), "limit" to "24")
                val r = api.get("search", p)
                if (r.success) { val l = repo.parseAnimeList(r, page); if (l.items.isNotEmpty()) return SuccessResult(l) }
            } catch (e: CancellationException) { throw e } catch (e: Exception) {}
            // All attempts empty or failed still counts as success, with an empty list.
            SuccessResult(ListResult(emptyList(), page, "", false))
        }
    } catch (e: CancellationException) { throw e }
    catch (e: Exception) { FailureResult(AbstractTypedDecoder.errorMessageOf(e), e is IOException) }
}
