package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.schedule.ConnectBotButtonContent
import app.schedule.ConnectionCodeCardContent
import app.schedule.DisconnectButtonContent
import fwd.invokeComposable

/**
 * Button and card contents that read one state, as compiled scoped lambdas: kind 5 the bot-link
 * button (a busy flag), 6 the unlink button (a busy flag), 7 the link-code card (the code); their
 * bodies are app/schedule/HomeContent.kt's.
 */
class StateContentLambda(private val state: State<*>, private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            5 -> (scope as RowScope).ConnectBotButtonContent(state as State<Boolean>)
            6 -> (scope as RowScope).DisconnectButtonContent(state as State<Boolean>)
            else -> (scope as ColumnScope).ConnectionCodeCardContent(state as State<String>)
        }
    }
}
