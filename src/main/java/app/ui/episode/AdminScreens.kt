// One class for Java callers (the restart lambdas name AdminScreensKt): the three files of the detail cards.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.images.PosterImage

/** The value of a Boolean state, as the compiled click handlers (ResetFieldsAction) read it. */
fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

/**
 * A character's avatar with the name under it (ItemRenderer kind 0, ScreenContentLambdaTwo call it;
 * no body of it was in the source); a tap runs [onClick].
 */
@androidx.compose.runtime.Composable
fun AvatarRow(label: String, imageUrl: String, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Column(
        androidx.compose.ui.Modifier.width(84.dp).clickable(onClick = onClick),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {
        PosterImage(imageUrl, label, androidx.compose.ui.Modifier.size(72.dp).clip(CircleShape), CircleShape)
        androidx.compose.material3.Text(
            label, androidx.compose.ui.Modifier.padding(top = 6.dp), maxLines = 2, overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center, style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
        )
    }
}

/** The same read under the name StateUpdateAction case 27 uses. */
fun isToggled(state: MutableState<Boolean>): Boolean = getBooleanValue(state)
