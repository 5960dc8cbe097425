package app.invite.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.genre.util.toPersianNumber
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.callaro.app.data.model.InviteInfo
import fwd.invokeComposable

/**
 * The invite list's item bodies around the code card (app.order.ScreenCallback kind 6), as lazy
 * item content `(scope, composer, changed)`: kind 1 the heading, kind 3 the count of successful
 * invites.
 */
class InviteContentLambda(private val info: InviteInfo, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            1 -> Text("دعوت از دوستان", color = TextPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            else -> Text("دعوت\u200cهای موفق: " + info.conversions.toString().toPersianNumber(), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The code card as lazy item content: `InviteCodeContent(onClick, info, onCopy, 1)`. */
class InviteCodeContent(
    private val onClick: Function2<Any?, Any?, Any?>,
    private val info: InviteInfo,
    private val onCopy: Function0<Unit>,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        InviteCodeContent(info, onCopy) { i, code -> onClick(i, code) }
    }
}

/** The invite list's fixed items: the rewards heading and the footer space. */
object InviteSections {
    @JvmField
    val rewardsHeader: @Composable LazyItemScope.() -> Unit = {
        Text("جوایز دعوت", Modifier.padding(top = 8.dp), color = TextPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    }

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
