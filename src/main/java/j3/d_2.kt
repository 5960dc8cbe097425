/*
 * A content lambda for BoxWithConstraints: when invoked with the scope and a composer, it renders
 * CharacterDetailContent in that scope from the held state and navigation controller.
 */
package j3

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.character.CharacterDetailContent
import app.character.CharacterDetailUiState
import fwd.invokeComposable

/** j3.d_2(nav, state): the character detail's loaded content, the first commit's CharacterDetailContent. */
class d_2(private val navController: g2.C_2, private val state: State<*>) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * The cast is unchecked, so a State of another type gets past it and fails only where its
     * value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        // CharacterDetailContent extends BoxWithConstraintsScope, so it is called on scope.
        scope.CharacterDetailContent(state as State<CharacterDetailUiState>, navController)
    }
}
