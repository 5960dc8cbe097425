package sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import app.material.AppUtils
import com.callaro.app.data.model.FeaturedAnime

/** The home screen's click on a featured banner, when the screen was given one (HomeScreen). */
val LocalFeaturedClick = compositionLocalOf<((FeaturedAnime) -> Unit)?> { null }

/**
 * The home hero carousel under the name HomeCarouselItem calls: AppUtils.ShowTabIndicatorList (the
 * banner pager ContentRenderer kind 0 restarts); a click on page i opens featured[i].
 */
@Composable
fun FeaturedSection(featured: List<FeaturedAnime>, onClick: (FeaturedAnime) -> Unit) {
    val click = LocalFeaturedClick.current ?: onClick
    AppUtils.ShowTabIndicatorList(featured) { page -> click(featured[page]) }
}
