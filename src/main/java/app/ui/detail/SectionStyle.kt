package app.ui.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocalOffer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.Genre

// The section pieces DetailSectionContent2 and GenreSectionContent name unqualified in this package.

/** A detail section's title: the kit's SectionHeader. */
@Composable
fun SectionTitle(title: String, modifier: Modifier) = app.images.SectionHeader(title, modifier)

/** The screens' horizontal padding (app.theme.Spacing.defaultSpacing). */
val ScreenHorizontalPadding: Dp get() = app.theme.Spacing.defaultSpacing.dp

/** The tag icon of a genre chip. */
val GenreChipIcon: ImageVector get() = Icons.Rounded.LocalOffer

/** A genre chip's text (the kit's chip content tone). */
val ChipTextColor: Color get() = app.theme.ChipContent

/** A tap on a genre chip: hands the genre's name to [onGenreClick], as the detail's genre strings are handed. */
internal fun DetailGenreAction(genre: Genre, onGenreClick: (String) -> Unit): () -> Unit = { onGenreClick(genre.name) }
