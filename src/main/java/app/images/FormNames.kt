/*
 * Gives ComponentsKt.kt's composables the extra names other screens call, and each passes its
 * arguments straight through.
 */
package app.images

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

// Names app/auth2's form and carousel use for composables of ComponentsKt.kt.

@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = RoundedCornerShape(14.dp),
) = PrimaryButton(text, onClick, modifier, icon, enabled, loading, shape)

/**
 * AppButton and WriterImage declare their own defaults, so a caller that omits an argument sends
 * these values on, such as 14dp corners and crop scaling.
 */
@Composable
fun ScoreChip(score: String, modifier: Modifier = Modifier) = ScoreBadge(score, modifier)

@Composable
fun WriterImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(14.dp),
    contentScale: ContentScale = ContentScale.Crop,
) = PosterImage(imageUrl, contentDescription, modifier, shape, contentScale)

/**
 * Tag colours come from tagColor, so any change to its palette shows here too.
 */
fun qualityTagColor(tag: String): Color = tagColor(tag)
