/*
 * Builds three composable content lambdas: two card bodies meant for a ColumnScope and one
 * search-results header meant for a LazyItemScope. Each factory takes the caller's flags and
 * returns a lambda, so the layout is decided when the lambda runs inside the caller's container.
 * The Boolean flags are fixed when a factory is called, so the caller has to build a new lambda
 * for a different flag. The search header instead takes a State and reads its value inside the
 * lambda, so it follows later search updates. Clicks are not handled here; each card only forwards
 * taps to the onClick it was given.
 */
package app.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthIcons
import app.icons.AppIcons
import app.navigation.NavigationIcons
import app.premium.PremiumIcons
import app.search.SearchState
import app.search.resultCount
import app.text.localizeDigits
import app.theme.AppColors
import app.theme.Dimens

// Card content for reporting broken links; without a login the button asks the user to log in first.
fun reportCardContent(onClick: () -> Unit, isLoggedIn: Boolean): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon tile has the same hue as the icon tint below it, but its alpha is 0x26 instead
        // of 0xFF (about 15 percent), so it shows as a faint backdrop of the icon color.
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0x26F59E0B)),
            contentAlignment = Alignment.Center
        ) {
            // The content description is null because the title text next to it already names the
            // card, so screen readers do not hear the same thing twice.
            Icon(
                imageVector = AppIcons.Report,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color(0xFFF59E0B)
            )
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column whatever width is left after the fixed 42dp tile, the
        // spacers and the button, so long text wraps instead of pushing the button out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "\u06af\u0632\u0627\u0631\u0634 \u062e\u0631\u0627\u0628\u06cc \u0644\u06cc\u0646\u06a9\u200c\u0647\u0627",
                color = Color.White,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = "\u0627\u06af\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u06cc\u0627 \u067e\u062e\u0634 \u0642\u0633\u0645\u062a\u06cc \u0645\u0634\u06a9\u0644 \u062f\u0627\u0631\u062f\u060c \u06cc\u06a9 \u06af\u0632\u0627\u0631\u0634 \u0633\u0631\u06cc\u0639 \u0628\u0631\u0627\u06cc \u062a\u06cc\u0645 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f.",
                color = AppColors.TextMuted,
                lineHeight = 16.sp,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(Modifier.width(8.dp))
        // Only this pill responds to taps, not the whole card. It calls the same onClick whether
        // or not the user is logged in, so the caller decides what happens in each case. The clip
        // comes before background and clickable so that the fill and the ripple stay inside the
        // pill shape. RoundedCornerShape(50) means 50 percent corners, which makes fully round
        // ends.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(Color(0xFFF97316))
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 7.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label at 100 both switch on isLoggedIn. Keep the two branches
                // in step so the icon always matches the text.
                Icon(
                    imageVector = if (isLoggedIn) AppIcons.Send else AuthIcons.Login,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = Color.White
                )
                Text(
                    text = if (isLoggedIn) "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634"
                    else "\u0648\u0631\u0648\u062f \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644",
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

// Card content for the premium subscription; shows a gold gradient while the subscription is active.
fun premiumCardContent(onClick: () -> Unit, isPremium: Boolean): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .semantics(mergeDescendants = true) { selected = isPremium }
            .padding(Dimens.CardPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole enclosing row is the click target, with Role.Button. mergeDescendants joins
        // the texts into one accessibility node, and selected reports isPremium to assistive
        // services.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(
                    if (isPremium) {
                        // When active, the tile gets an opaque gold gradient, which is why the
                        // icon at 139 switches to black.
                        Brush.linearGradient(listOf(AppColors.Gold, AppColors.GoldDark))
                    } else {
                        // When inactive, both accent colors are drawn at 0.25 alpha, so the tile
                        // stays faint and the full-strength accent icon at 139 stands out against
                        // it.
                        Brush.linearGradient(
                            listOf(
                                AppColors.Accent.copy(alpha = 0.25f),
                                AppColors.AccentSecondary.copy(alpha = 0.25f)
                            )
                        )
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = PremiumIcons.Premium,
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = if (isPremium) Color.Black else AppColors.Accent
            )
        }
        Spacer(Modifier.width(14.dp))
        // As in the report card, the weighted column takes the leftover width so the chevron at
        // 163 stays at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // The title switches its text and its color together on isPremium: gold when active,
            // otherwise the theme's onBackground.
            Text(
                text = if (isPremium) "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644"
                else "\u0627\u0631\u062a\u0642\u0627 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647",
                color = if (isPremium) AppColors.Gold else MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = if (isPremium) "\u0627\u0632 \u0645\u0632\u0627\u06cc\u0627\u06cc \u0648\u06cc\u0698\u0647 \u0628\u0647\u0631\u0647\u200c\u0645\u0646\u062f \u0634\u0648\u06cc\u062f"
                else "\u0642\u0633\u0645\u062a\u200c\u0647\u0627\u06cc \u0648\u06cc\u0698\u0647\u060c \u06a9\u06cc\u0641\u06cc\u062a \u0628\u0627\u0644\u0627\u062a\u0631",
                color = AppColors.TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The chevron is decorative and has no description; the merged row node takes its spoken
        // content from the two texts.
        Icon(
            imageVector = NavigationIcons.Forward,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.TextMuted
        )
    }
}

// List header above the search results: the full result count, or a hint to press Enter for more.
fun searchResultsHeader(state: State<SearchState>, isFullSearch: Boolean): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = if (isFullSearch) {
            // resultCount is read through state.value inside the lambda, so the count is taken at
            // composition time and the header recomposes when the search state changes. For
            // example, a count of 12 becomes "12", passes through localizeDigits, and then the
            // fixed suffix is added. isFullSearch, unlike the count, is fixed when the factory is
            // called and also picks the muted or accent color. The heading() semantics let screen
            // readers jump to this header.
            localizeDigits(state.value.resultCount.toString()) + " \u0646\u062a\u06cc\u062c\u0647 \u06a9\u0627\u0645\u0644"
        } else {
            "\u0646\u062a\u0627\u06cc\u062c \u0641\u0648\u0631\u06cc \u2014 \u0628\u0631\u0627\u06cc \u0646\u062a\u0627\u06cc\u062c \u0628\u06cc\u0634\u062a\u0631 Enter \u0628\u0632\u0646"
        },
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 2.dp)
            .semantics { heading() },
        color = if (isFullSearch) AppColors.TextMuted else AppColors.Accent,
        style = MaterialTheme.typography.labelLarge
    )
}
