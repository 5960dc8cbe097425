package app.character

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.images.PosterImage
import app.navigation.AppRoutes
import com.callaro.app.data.model.CharacterDetail
import com.callaro.app.data.model.NewsItem
import g2.C_2
import home.NewsItemAction
import home.NewsItemCard
import theme.SecondaryTextColor

// The two lazy-row builders CharacterDetailContent names.

/** The anime a character appears in: the first commit's cell (AnimeListItemContent kind 0: cover, role badge, title); a tap opens the anime. */
fun LazyListScope.characterAnimeItems(detail: CharacterDetail, onNavigate: C_2) {
    val cell = AnimeListItemContent(detail.animes, onNavigate, 0)
    items(detail.animes.size, key = { detail.animes[it].id }) { cell(this, it) }
}

/** Related news cards (the state holds the list of news); a tap opens the news item. */
fun LazyListScope.relatedNewsItems(uiState: State<*>, onNavigate: C_2) {
    @Suppress("UNCHECKED_CAST")
    val news = uiState.value as List<NewsItem>
    items(news, key = { it.id }) { n ->
        NewsItemCard(n, NewsItemAction(onNavigate, n, 1), Modifier.width(240.dp))
    }
}
