package app.ui.detail

import androidx.compose.foundation.lazy.LazyListScope

/**
 * app.player.PlayerCallback under the name DetailSectionContent2 calls, typed as the LazyRow content
 * it is there (kind 11: the characters row); PlayerCallback itself is a Function1<Any?, Any?>.
 */
internal fun PlayerCallback(detail: Any?, kind: Int, callback: Any?): LazyListScope.() -> Unit =
    app.player.PlayerCallback(detail, kind, callback).let { content -> { content(this) } }
