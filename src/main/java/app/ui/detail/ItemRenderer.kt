/*
 * Draws one lazy-list item at a given index, with kind deciding how the untyped items list and
 * context are read. Kind 0 means character briefs with a callback that takes the character. Kind 1
 * means image URLs with a nullable String state that records the tapped URL. Any other kind means
 * server notifications with a NotificationsViewModel. The Function4 override lets an instance
 * stand where a compiled lazy-item lambda is expected, and it forwards through invokeComposable to
 * the composable invoke.
 */
package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fwd.invokeComposable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.ServerNotification
import app.images.RemoteImage
import app.orders.state.NotificationsViewModel
import app.ui.episode.AvatarRow

internal class ItemRenderer(
    private val kind: Int,
    private val items: List<*>,
    private val context: Any,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /** The order app.player.PlayerCallback builds it in: items, callback, kind. */
    constructor(items: List<*>, context: Any, kind: Int) : this(kind, items, context)

    /** As a compiled lazy-item lambda (b0.a_2's block): renders item [index]. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        invokeComposable(composer) { invoke(scope, index) }

    /**
     * The Compose compiler appends a Composer and an Int to this function's JVM parameters, which
     * would give it the same JVM signature as the override above. It is therefore emitted under a
     * separate JVM name.
     */
    @JvmName("render")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The casts on items and context are not checked against kind. A mismatched pairing fails
        // with ClassCastException when the item is drawn or clicked.
        when (kind) {
            0 -> {
                val char = items[index] as CharacterBrief
                // A character whose nameFa is empty or only whitespace is labelled with name
                // instead.
                AvatarRow(
                    label = char.nameFa.takeIf { it.isNotBlank() } ?: char.name,
                    imageUrl = char.image,
                    onClick = { (context as (CharacterBrief) -> Unit)(char) },
                )
            }
            1 -> {
                val url = items[index] as String
                RemoteImage(
                    url = url,
                    contentDescription = "تصویر گالری خبر",
                    modifier =
                        Modifier.width(220.dp)
                            .height(130.dp)
                            .clickable { (context as MutableState<String?>).value = url },
                    shape = RoundedCornerShape(14.dp),
                )
            }
            else -> {
                val notification = items[index] as ServerNotification
                (context as NotificationsViewModel).let { viewModel ->
                    NotificationCard(notification) { viewModel.markRead(notification) }
                }
            }
        }
    }
}
