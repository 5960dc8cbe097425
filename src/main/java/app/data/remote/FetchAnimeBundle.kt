/*
 * Loads one anime's episodes, related titles, comments and characters concurrently, then packs
 * them into a DetailAux in that order.
 */
package app.data.remote

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun fetchAnimeBundle(repository: AnimeRepository, animeId: Int): DetailAux = coroutineScope {
    val eps = async { fetchEpisodes(repository, animeId) }
    val related = async { fetchRelated(repository, animeId) }
    val comments = async { fetchComments2(repository, animeId) }
    val characters = async { fetchAnimeCharacters(repository, animeId) }
    // If any child request throws, coroutineScope cancels the others and rethrows.
    DetailAux(eps.await(), related.await(), comments.await(), characters.await())
}
