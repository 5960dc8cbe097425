package routes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.character.CharacterBarContent
import fwd.invokeComposable

/**
 * The slots of the top bar app.character.CharacterScreenContent draws in its cases 4 and 5 (back
 * button NavRouteAction 0): the subscription screen's back arrow and title.
 */
object RouteSlots {
    /** The back arrow, the same content as the character screens' back button. */
    @JvmField val NAVIGATION_ICON_SLOT: b0.a_2 = b0.a_2(-1383716491, CharacterBarContent.BackButtonContent, false)

    @JvmField val TITLE_SLOT: b0.a_2 = b0.a_2(1907355462, { composer: Composer, _: Int -> invokeComposable(composer) { Text("اشتراک ویژه") } }, false)
}
