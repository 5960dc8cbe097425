// The profile screen's pieces as the first commit's restart lambdas (app.media) call them: compiled
// composables of the R8-merged facade AnimeScreensKt. Where the Java call has the Compose compiler's
// own shape (… , Composer, changed), the composable itself is that call (ProfileContent,
// renderProfileHeader, ResolutionRow, showCountItem); where R8 reordered it, a compiled-call form
// takes the composer explicitly, colours as packed Longs.
@file:JvmName("AnimeScreensKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Logout
import androidx.compose.material.icons.rounded.Badge
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.People
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.SupportAgent
import androidx.compose.material.icons.rounded.WorkspacePremium
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.ShowStatusLine
import app.images.RoleBadge
import app.media.FilterOptionDispatcher
import app.media.ProfileScreenContent
import app.media.TelegramStatusCardContent
import app.media.UiState
import app.schedule.NavigationAction
import app.theme.AccentColor
import app.theme.SecondaryTextColor
import app.ui.components.MenuRow
import coil.compose.AsyncImage
import fwd.invokeComposable

/** One line of the watchlist by status (app.media.TextContent): ShowStatusLine; `last` defaults to false (mask bit 4). */
fun ResolutionItem(label: String, count: Int, color: Long, onClick: () -> Unit, last: Boolean, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer) { ShowStatusLine(label, count, Color(color.toULong()), onClick, if (defaults and 16 != 0) false else last) }

// ---- the profile (route "profile") ----

/**
 * The profile body, stateless (app.media.LayoutContent): the title with refresh, then for a
 * signed-in user the header, the watch stats, the watchlist by status, the menu and logout.
 * [onSelect] gets a menu key or a watchlist status (FilterOptionDispatcher's keys); the slots are
 * the header's: the action beside the name, the line under it, and what follows the bio.
 */
@Composable
fun ProfileContent(
    state: UiState,
    navController: NavController,
    onRefresh: () -> Unit,
    onPickAvatar: () -> Unit,
    onSelect: (String) -> Unit,
    onPickBanner: () -> Unit,
    onLogout: () -> Unit,
    nameAction: @Composable () -> Unit,
    headerLine: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) = Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).padding(start = 12.dp)) { ProfileScreenContent.profileTitle() }
        IconButton(onClick = onRefresh) { ProfileScreenContent.refreshIcon() }
    }
    // The menu's keys by FilterOptionDispatcher's index (0 downloads … 6 tickets).
    val select = { tab: Int -> FilterOptionDispatcher(tab, { key: Any? -> onSelect(key as String) }).invoke(); Unit }
    if (!state.isLoggedIn && !state.loading) {
        ContentSection(navController) { onSelect("settings") }
        footer()
        return@Column
    }
    renderProfileHeader(
        state.avatar, state.banner, state.bio, state.fullName, state.username, state.email, state.isPremium,
        state.role, state.roleTier, 72, state.uploadingAvatar || state.uploadingBanner,
        onPickAvatar, nameAction, headerLine, footer, onPickBanner,
    )
    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
    if (state.loading) CircularProgressIndicator(Modifier.padding(16.dp))
    showCountItem(state.animeCount, state.episodeCount, state.hoursWatched) { select(1) }
    Text("لیست تماشا", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(start = 16.dp, top = 12.dp))
    ResolutionRow(state.watchingCount, state.completedCount, state.planToWatchCount) { onSelect(it as String) }
    Text("منو", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(start = 16.dp, top = 12.dp))
    listOf(
        Icons.Rounded.Download to "دانلودها", Icons.Rounded.History to "تاریخچه تماشا", Icons.Rounded.Badge to "نشان\u200cها",
        Icons.Rounded.CalendarMonth to "جدول پخش هفتگی", Icons.Rounded.Notifications to "اعلان\u200cها",
        Icons.Rounded.People to "شخصیت\u200cها", Icons.Rounded.SupportAgent to "پشتیبانی",
    ).forEachIndexed { tab, (icon, title) -> MenuRow(icon, title, AccentColor, true) { select(tab) } }
    MenuRow(Icons.Rounded.Settings, "تنظیمات", AccentColor, true) { onSelect("settings") }
    // The site page (route "about": announcements, counters, menu); the graph's menu keys have none for it.
    MenuRow(Icons.Rounded.Info, "درباره اپ", AccentColor, true) { navController.navigate("about") { launchSingleTop = true } }
    // The invite screen: the first commit's profile action (NavigationAction 26).
    val openInvite = remember(navController) { NavigationAction(navController, 26) }
    MenuRow(Icons.Rounded.Share, "دعوت دوستان", AccentColor, true) { openInvite() }
    ActionCard(Icons.AutoMirrored.Rounded.Logout, "خروج از حساب", MaterialTheme.colorScheme.error, false, onLogout)
    Spacer(Modifier.height(24.dp))
}

/**
 * The profile header (app.media.SettingsContent): the banner and the avatar of [avatarSize] dp (a
 * tap picks a new one; a bar runs while [uploading]), the name with [nameAction], the username,
 * the email, the premium mark, the role badge, [headerLine], the bio and then [footer].
 */
@Composable
fun renderProfileHeader(
    avatar: String?, banner: String?, bio: String?, fullName: String?, username: String?, email: String?,
    isPremium: Boolean, role: String?, roleTier: String?, avatarSize: Int, uploading: Boolean,
    onPickAvatar: () -> Unit,
    nameAction: @Composable () -> Unit, headerLine: @Composable () -> Unit, footer: @Composable () -> Unit,
    onPickBanner: () -> Unit,
) = Column {
    Box(Modifier.fillMaxWidth().height(140.dp).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onPickBanner)) {
        banner?.let { AsyncImage(it, contentDescription = "بنر", contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize()) }
        if (uploading) LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.BottomCenter))
    }
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(avatarSize.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onPickAvatar).semantics { contentDescription = "تغییر تصویر پروفایل" }) {
            avatar?.let { AsyncImage(it, contentDescription = "تصویر پروفایل", contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize()) }
        }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(fullName ?: username ?: "", style = MaterialTheme.typography.titleMedium)
                nameAction()
            }
            username?.let { Text("@$it", color = SecondaryTextColor) }
            email?.takeIf { it.isNotBlank() }?.let { Text(it, color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall) }
            if (isPremium) LabeledIcon(Icons.Rounded.WorkspacePremium, "اشتراک ویژه", AccentColor)
            RoleBadge(role.orEmpty(), tier = roleTier.orEmpty(), username = username.orEmpty())
            headerLine()
        }
    }
    bio?.takeIf { it.isNotBlank() }?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp)) }
    footer()
}

/** An icon and a label in one colour (the header's premium mark). */
@Composable
fun LabeledIcon(icon: ImageVector, label: String, color: Color, modifier: Modifier = Modifier) =
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
        Text(label, color = color, style = MaterialTheme.typography.labelMedium)
    }

/** The watchlist by status (TelegramStatusCardContent's three lines; ParamsContent mode 0); a tap gives the status key. */
@Composable
fun ResolutionRow(watching: Int, completed: Int, planned: Int, onClick: (Any?) -> Unit) =
    Column { TelegramStatusCardContent(watching, onClick, completed, planned)(this) }

/** A count with its label under it. */
@Composable
fun CountItem(label: String, value: Int) = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Text(value.toString(), style = MaterialTheme.typography.titleMedium)
    Text(label, color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall)
}

/** What the user watched: anime, episodes and hours (ParamsContent's other mode); a tap runs [onClick] (the profile opens the history). */
@Composable
fun showCountItem(animeCount: Int, episodeCount: Int, hoursWatched: Int, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        CountItem("انیمه", animeCount)
        CountItem("قسمت", episodeCount)
        CountItem("ساعت", hoursWatched)
    }

/** A menu entry as a card: [MenuRow] on a card's surface (the profile's logout). */
@Composable
fun ActionCard(icon: ImageVector, title: String, tint: Color, showArrow: Boolean, onClick: () -> Unit) =
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) { MenuRow(icon, title, tint, showArrow, onClick) }

// ---- compiled-call forms (app.media restart lambdas) ----

/** FieldContent (R8 order): a null modifier is the default one. */
@Suppress("UNUSED_PARAMETER")
fun showLabeledIcon(defaults: Int, changed: Int, color: Long, composer: Composer, modifier: Modifier?, label: String, icon: ImageVector) =
    invokeComposable(composer) { LabeledIcon(icon, label, Color(color.toULong()), modifier ?: Modifier) }

/** ScreenContent mode 0 (R8 order); a colour left to its default (0) is the accent. */
@Suppress("UNUSED_PARAMETER")
fun showActionCard(changed: Int, defaults: Int, tint: Long, composer: Composer, onClick: () -> Unit, title: String, icon: ImageVector, showArrow: Boolean) =
    invokeComposable(composer) { ActionCard(icon, title, if (tint == 0L) AccentColor else Color(tint.toULong()), showArrow, onClick) }
