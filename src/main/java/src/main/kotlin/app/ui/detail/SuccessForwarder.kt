/*
 * Fetches this anime's episode list into playbackState; any non-success result is dropped, leaving
 * that state as it was.
 */
package app.ui.detail

import app.genre.util.SuccessResult

internal suspend fun AnimeDetailViewModel.fetchEpisodes() {
        when (val result = repository.withIo({fetchEpisodeList(animeId)}, {it.toDomainList(animeId)})) {
            is SuccessResult -> playbackState.update(result.data)
            else -> {}
        }
    }
