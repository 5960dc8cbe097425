package app.character

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** A cover picture: app.images.PosterImage (the caller clips it). */
@Composable
fun CoverImage(coverUrl: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    app.images.PosterImage(coverUrl, contentDescription, modifier, RoundedCornerShape(0.dp), contentScale)
