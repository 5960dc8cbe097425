package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * A remote image clipped to [shape] (the detail hero's name for app.images.PosterImage, which stays
 * out of the build until app/images/ComponentsKt.kt compiles; then this can forward to it).
 */
@Composable
fun NetworkImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier,
    shape: Shape,
    contentScale: ContentScale = ContentScale.Crop,
) {
    Box(modifier.clip(shape)) {
        AsyncImage(model = imageUrl, contentDescription = contentDescription, modifier = Modifier.fillMaxSize(), contentScale = contentScale)
    }
}
