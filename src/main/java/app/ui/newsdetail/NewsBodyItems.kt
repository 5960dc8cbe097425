package app.ui.newsdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callaro.app.data.model.NewsDetail
import fwd.invokeComposable

/** The news body list's first item (app.order.ScreenCallback kind 10): the news title. */
class NewsHeaderItem(private val detail: NewsDetail, @Suppress("unused") private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(detail.item.title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * One block of the news body (app.order.ScreenCallback kind 10), as lazy item content
 * `(scope, index, composer, changed)`: the block's text at the reader's size (15 sp + the A-/A+ step,
 * as the detail screen draws the body).
 */
class MarkdownTextRenderer(private val blocks: List<*>, private val textSize: T.d0_2, @Suppress("unused") private val kind: Int) :
    Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(blocks[index].toString(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp), fontSize = (15f + textSize.floatValue).sp, lineHeight = (24f + textSize.floatValue).sp)
    }
}
