package sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.images.PosterImage
import com.callaro.app.data.model.FeaturedAnime
import home.BannerAutoScrollJob
import home.BannerScrollJob
import theme.AccentColor

/** The home screen's click on a featured banner, when the screen was given one (HomeScreen). */
val LocalFeaturedClick = compositionLocalOf<((FeaturedAnime) -> Unit)?> { null }

/**
 * The home hero carousel: one page per featured anime, turned by BannerAutoScrollJob, paused by
 * BannerScrollJob while dragged (HomeScreen queues the images with BannerPreloadJob).
 */
@Composable
fun FeaturedSection(featured: List<FeaturedAnime>, onClick: (FeaturedAnime) -> Unit) {
    val click = LocalFeaturedClick.current ?: onClick
    val pagerState = rememberPagerState(pageCount = { featured.size })
    val paused = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(pagerState) { pagerState.BannerScrollJob(paused) }
    LaunchedEffect(featured, pagerState) { BannerAutoScrollJob(featured, lifecycleOwner, pagerState, paused) }
    Column(Modifier.padding(vertical = 8.dp)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val anime = featured[page]
            Box(
                Modifier.padding(horizontal = 16.dp).fillMaxWidth().aspectRatio(1.7021277f)
                    .clickable { click(anime) },
            ) {
                PosterImage(
                    imageUrl = anime.backdrop.ifBlank { anime.summary.poster },
                    contentDescription = anime.summary.titleFa,
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(22.dp),
                )
                Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                    Text(anime.summary.titleFa, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleLarge)
                    if (anime.tagline.isNotBlank()) {
                        Text(anime.tagline, color = Color.White.copy(alpha = 0.8f), maxLines = 2,
                            overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        if (featured.size > 1) {
            Row(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.Center) {
                featured.indices.forEach { i ->
                    val selected = pagerState.currentPage == i
                    Box(
                        Modifier.padding(horizontal = 3.dp).height(6.dp).width(if (selected) 22.dp else 6.dp)
                            .background(if (selected) AccentColor else Color(0x44FFFFFF), RoundedCornerShape(3.dp)),
                    )
                }
            }
        }
    }
}
