package app.episode

import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** [EpisodeNotFoundItem] as the compiled lambda (composer, changed) that SettingsLambdas' third key wraps. */
object EpisodeNotFoundLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, changed) { EpisodeNotFoundItem() }
}
