package i3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.images.PosterImage
import com.callaro.app.data.model.NewsDetail
import fwd.invokeComposable

/**
 * One page of the news cover pager (NewsDetailLambda, `i3.x_2(covers, detail, openedCover, 2)`):
 * the page's cover, full size; a tap puts its URL in [openedCover], as the single cover's tap does.
 */
class x_2(
    private val covers: List<String>,
    private val detail: NewsDetail,
    private val openedCover: MutableState<Any?>,
    kind: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        val cover = covers[page]
        PosterImage(cover, detail.item.title, Modifier.fillMaxSize().clickable { openedCover.value = cover }, RectangleShape)
    }
}
