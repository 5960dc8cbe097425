/*
 * Draws a character's detail page from the UI state inside a scrolling column. A header row shows
 * the portrait, or a single letter when there is no image, beside the name, kanji name and role.
 * Below it come the description with HTML tags stripped, then the anime appearances. Optional
 * pieces, and the spacer above each, appear only when their text or list is non-empty, so missing
 * fields leave no gaps. onNavigate is never called here; it is only passed on to
 * characterAnimeItems and relatedNewsItems, and ItemContent is a separate lazy-list item with a
 * header and a row of related news.
 */
package app.character

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import components.SectionHeader
import dimens.DescriptionLineHeight
import g2.C_2
import java.util.regex.Pattern
import theme.AccentColor
import theme.BorderColor
import theme.CardColor
import theme.SecondaryTextColor

@Composable
fun BoxWithConstraintsScope.CharacterDetailContent(
    uiStateHolder: State<CharacterDetailUiState>,
    onNavigate: C_2
) {
    // Because of fillMaxSize followed by widthIn, a 1000dp-wide box yields a 760dp column, and
    // align centres it at the top. The padding comes after verticalScroll, so the 16dp margin sits
    // inside the scrolled content and moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .widthIn(max = 760.dp)
            .align(Alignment.TopCenter)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The !! throws when detail is null, so this must only be composed after a successful
        // load. Reading value here also makes this scope recompose whenever the state changes.
        val detail = uiStateHolder.value.detail!!
        Row(verticalAlignment = Alignment.Top) {
            // The box has the same size and corner shape as the image, with the card color behind
            // it, so the loading placeholder and the fallback letter look the same as the image
            // frame.
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(CardColor),
                contentAlignment = Alignment.Center
            ) {
                // A blank image string sends no request and falls through to the initial letter.
                if (detail.image.isNotBlank()) {
                    val context = LocalContext.current
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.data(detail.image)

                    // Crossfade fades the loaded image in over the placeholder instead of swapping
                    // it abruptly.
                    val builtRequest = requestBuilder.crossfade(true).build()

                    // The image clips itself with the same 16dp shape, and Crop fills the 120dp
                    // square without distortion. The ColorPainter placeholder matches the box
                    // background while loading.
                    AsyncImage(
                        model = builtRequest,
                        contentDescription = detail.name,
                        modifier = Modifier
                            .size(120.dp)
                            .clip(RoundedCornerShape(16.dp)),
                        placeholder = ColorPainter(CardColor),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // First letter of the name, or a fixed letter when the name is blank
                    val initial = detail.name.take(1)
                    Text(
                        text = if (initial.isBlank()) "آ" else initial,
                        color = AccentColor,
                        style = MaterialTheme.typography.displaySmall
                    )
                }
            }

            Spacer(modifier = Modifier.width(14.dp))
            // Weight 1f gives the text column only the width left after the 120dp image and 14dp
            // spacer, so long names wrap instead of overflowing.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = detail.name,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.headlineSmall
                )

                // Each spacer is inside its if, so a missing kanji name or role adds no empty gap.
                if (detail.nameKanji.isNotBlank()) {
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = detail.nameKanji,
                        color = SecondaryTextColor,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                if (detail.role.isNotBlank()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = detail.role,
                        color = AccentColor,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }

        // The blank check runs on the raw text, so a description made only of tags still shows the
        // heading and an empty card.
        if (detail.description.isNotBlank()) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "درباره",
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(CardColor)
                    .border(1.dp, BorderColor, RoundedCornerShape(14.dp))
                    .padding(14.dp)
            ) {
                // Strip HTML tags, replace non-breaking spaces and collapse whitespace
                val stripped = Pattern.compile("<[^>]+>").matcher(detail.description).replaceAll(" ")
                // Only &nbsp; is decoded; other entities stay as written. For example,
                // "<p>Hi&nbsp; there</p>" becomes "Hi there" after the whitespace is collapsed and
                // trimmed.
                val decoded = stripped.replace("&nbsp;", " ")
                // \s+ also matches newlines and tabs, so multi-line HTML becomes one paragraph;
                // trim removes the spaces left where leading or trailing tags were.
                val normalized = Pattern.compile("\\s+").matcher(decoded).replaceAll(" ").trim()
                Text(
                    text = normalized,
                    color = SecondaryTextColor,
                    lineHeight = DescriptionLineHeight,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // animes takes precedence: animeRoles is shown only when animes is empty, and when both
        // are empty the whole section is skipped.
        if (detail.animes.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "حضور در انیمه\u200cها",
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(10.dp))
            LazyRow(
                contentPadding = PaddingValues(horizontal = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The item builder receives the whole detail and onNavigate and adds the cards to
                // this row.
                characterAnimeItems(detail, onNavigate)
            }
        } else if (detail.animeRoles.isNotEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "حضور در انیمه\u200cها",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This is a plain loop inside the scrolling column, so every role box is composed at
            // once. Because the bottom padding comes before clip, the 6dp gap falls outside the
            // rounded background.
            for (animeRole in detail.animeRoles) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(CardColor)
                        .padding(12.dp)
                ) {
                    Text(
                        text = animeRole,
                        color = SecondaryTextColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // Leaves 32dp of empty space after whichever section comes last.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Declared on LazyItemScope so it can be emitted as an item of a lazy list. The header and the row
 * both use 16dp horizontal insets, so the first card lines up with the header text. The untyped
 * state is passed on unchanged to relatedNewsItems.
 */
@Composable
fun LazyItemScope.ItemContent(uiState: State<*>, onNavigate: C_2) {
    Column {
        SectionHeader("اخبار مرتبط", Modifier.padding(16.dp))
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            relatedNewsItems(uiState, onNavigate)
        }
    }
}
