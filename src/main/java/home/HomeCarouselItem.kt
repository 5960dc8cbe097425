/*
 * Renders one entry of a lazy home list. Entry 0 shows the featured section built from the home
 * data's featured list, and any other entry shows the genre section built from its genres. Each
 * section gets a click action wrapping onItemClick. The action is remembered with onItemClick as
 * its key, so it is rebuilt only when that callback changes.
 */
package home

import actions.ItemSelectAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import com.callaro.app.data.model.FeaturedAnime
import com.callaro.app.data.model.Genre
import com.callaro.app.data.model.HomeData
import g2.C_2
import sections.FeaturedSection
import sections.GenreSection

/**
 * List item showing either the featured carousel (entry 0) or the genre section.
 */
class HomeCarouselItem(
    @JvmField val homeData: HomeData,
    @JvmField val onItemClick: C_2,
    @JvmField val entry: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Built once per instance and read from homeData each time it composes. It passes 6 to
     * ItemSelectAction, while the genre content passes 7.
     */
    private val featuredContent: @Composable LazyItemScope.() -> Unit = {
        val featured: List<FeaturedAnime> = homeData.featured
        FeaturedSection(featured, remember(onItemClick) { ItemSelectAction(onItemClick, 6) })
    }

    private val genresContent: @Composable LazyItemScope.() -> Unit = {
        val genres: List<Genre> = homeData.genres
        GenreSection(genres, remember(onItemClick) { ItemSelectAction(onItemClick, 7) })
    }

    // A composable lambda runs as a plain function taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Only entry 0 picks the featured content; every other value, negative ones included,
        // falls to the genre content.
        val content = when (entry) {
            0 -> featuredContent
            else -> genresContent
        }
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
