package app.images

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A remote image under the name ItemRenderer and AnimeListItemContent call: the kit's PosterImage. */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier, shape: Shape = RoundedCornerShape(14.dp)) =
    PosterImage(url, contentDescription, modifier, shape)
