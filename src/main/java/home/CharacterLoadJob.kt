/*
 * Fetches page 1 of characters through AnimeRepository.execute and, only on Success, stores the
 * page's items in UiState.characters. Any other result leaves the state untouched.
 */
package home

import com.callaro.app.data.model.CharactersPage
import app.data.remote.AnimeRepository
import data.RepositoryCall
import data.RepositoryTransform
import result.Success

internal class CharacterLoadJob(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val repository = homeViewModel.repository
        val result = AnimeRepository.execute(RepositoryCall(1, null, repository, null), RepositoryTransform(1, repository, 2))
        if (result is Success) {
            val state = homeViewModel.state
            // Each pass rereads state.value and builds a fresh copy from it, and the loop repeats
            // while state.g returns false. This keeps the other UiState fields as they are at the
            // moment the write succeeds.
            do {
                val current = state.value
                // Characters with an id already seen are dropped, keeping the first one.
                val updated = (current as UiState).copy(
                    characters = (result.data as CharactersPage).items.distinctBy { it.id },
                )
            } while (!state.g(current, updated))
        }
    }
}
