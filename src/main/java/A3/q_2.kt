package A3

import app.character.CharacterDetailViewModel
import app.orders.state.ListViewModel

/**
 * A3.q_2(viewModel, kind): the retry buttons of AnimeDetailSections' error states (no body of it was
 * in the source). Kind 6 reloads the character (character detail); kind 17 reloads the watch history.
 */
class q_2(private val viewModel: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (viewModel as CharacterDetailViewModel).loadCharacter()
            else -> (viewModel as ListViewModel).refresh()
        }
    }
}
