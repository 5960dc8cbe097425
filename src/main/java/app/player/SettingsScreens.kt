/*
 * Builds the settings tab, its choice, password, cache, history and logout dialogs, the Telegram
 * panel, the signed-in user's own profile and another user's public profile, each over a view
 * model from Hilt. View-model flows come in either through collectAsState or through mirrored(),
 * which copies them into MutableState for row composables that take that shape. Rows never show a
 * dialog themselves: they write a key into a string state, and a `when` placed after the main
 * layout composes the matching AlertDialog. Every dialog closes by setting the key back to "".
 * ProfileScreen follows the same pattern with its own key, and its image pickers hand the picked
 * bytes to upload coroutines.
 */
package app.player

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Logout
import androidx.compose.material.icons.rounded.CleaningServices
import androidx.compose.material.icons.rounded.Devices
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Public
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.foundation.isSystemInDarkTheme
import app.theme.SystemBarsUpdater
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.media.AvatarUploadCoroutine
import app.media.ClickAction
import app.media.LaunchAction
import app.media.UriHandler
import app.media.BannerUploadCoroutine
import app.media.MyProfileViewModel
import app.media.ProfileLoadCoroutine
import app.media.ProfileScreenContent
import app.media.TelegramLinkCoroutine
import app.media.TelegramSettingsContent
import app.settings.TelegramLinkAction
import app.media.UserProfileViewModel
import app.settings.CacheSizeLoader
import app.settings.DecoderSettingsContent
import app.settings.HomeRoute
import app.settings.OptionSelectHandler
import app.settings.SelectableOption
import app.settings.SettingsContent
import app.settings.SettingsContent2
import app.settings.SettingsItemKeys
import app.settings.SettingsButtonComposables
import app.settings.TextContentComposable
import app.settings.SettingsViewModel
import app.settings.ThemeSelectorContent
import app.settings.UriPickHandler
import app.theme.AccentColor
import app.theme.SecondaryTextColor
import app.ui.components.IconLabelRow
import app.compose.util.ProfileContent
import app.compose.util.CountItem
import app.ui.components.PermissionRationaleContent
import app.ui.components.SwitchRow
import coil.compose.AsyncImage
import com.callaro.app.data.model.DeviceSession
import com.callaro.app.data.model.TelegramStatus
import androidx.datastore.preferences.core.edit
import data.RECENT_SEARCHES
import data.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The first commit's dialog texts and buttons of this screen: the compiled singletons of
// SettingsItemKeys (b0.a_2 blocks), as the slots AlertDialog and TextButton take.
@Suppress("UNCHECKED_CAST")
private fun Any.content() = this as @Composable () -> Unit

// (A plain cast would check the arity and find Function2 first: b0.a_2 takes every arity.)
private fun b0.a_2.rowContent(): @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = fwd.cast(this)

/** A view-model flow mirrored into a MutableState, the shape the settings rows take. */
@Composable
private fun <T> StateFlow<T>.mirrored(): MutableState<T> {
    // The state is keyed on the flow, so a different flow instance gets a fresh state. It is
    // seeded with the flow's current value, which means the first frame already shows that value
    // before collection starts.
    val state = remember(this) { mutableStateOf(value) }
    // Collection stops when the caller leaves composition or the flow changes. A row that writes
    // into the state does not write back to the flow, so the flow's next emission overwrites that
    // write.
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/**
 * A back button, then the title filling the remaining width through weight(1f), then any trailing
 * actions at the row's end.
 */
@Composable
private fun ScreenHeader(title: String, onBack: () -> Unit, actions: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "بازگشت") }
        Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        actions()
    }
}

/**
 * The accent-coloured label that opens each group of rows.
 */
@Composable
private fun SectionTitle(text: String) =
    Text(text, color = AccentColor, style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp))

/**
 * The settings tab (route "settings"): account (SettingsContent), playback (SettingsContent2),
 * theme and adult content (ThemeSelectorContent), downloads, the server's privacy settings,
 * storage, devices, invite and logout; the rows open their dialogs through [dialog]'s key.
 */
@Composable
fun SettingsScreen(navController: NavController, viewModel: SettingsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val session by viewModel.userSession.collectAsState()
    // The key of the open dialog. "" means no dialog, and the `when` below handles "telegram",
    // "password", "player", "decoder", "quality", "history", "cache" and "logout". Any other value
    // shows nothing.
    val dialog = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // These flows are mirrored rather than delegated because the content composables below receive
    // the MutableState objects themselves.
    val telegram = viewModel.telegramStatus.mirrored()
    val biometric = viewModel.markPlaybackStartEnabled.mirrored()
    val player = viewModel.selectedProfile.mirrored()
    val decoder = viewModel.selectedPlayer.mirrored()
    val quality = viewModel.preferredQuality.mirrored()
    val autoplay = viewModel.markFavoritesEnabled.mirrored()
    val theme = viewModel.themeMode.mirrored()
    val adult = viewModel.showAdultContent.mirrored()
    // The chosen theme switches the palette and the system bars' icons (SystemBarsUpdater kind 0).
    val view = LocalView.current
    val systemDark = isSystemInDarkTheme()
    // Maps the stored mode to darkness: "light" gives false and "system" follows the device. Every
    // other value gives true. For example, "system" on a device in dark theme gives true, and so
    // does an unknown string like "amoled".
    val dark = when (theme.value) { "light" -> false; "system" -> systemDark; else -> true }
    // Keyed on dark, so the system bars are updated again only when the darkness flips. The empty
    // onDispose leaves the bars as they are when this screen goes away.
    DisposableEffect(dark) {
        SystemBarsUpdater(0, view, dark).invoke()
        onDispose {}
    }
    // These two are kept as State objects, not delegated values, because they are handed whole to
    // app.images.ScreenContent.
    val smart = viewModel.viewMode.collectAsState()
    val dataSaver = viewModel.viewModeAdmin.collectAsState()
    val server by viewModel.settings.collectAsState()
    val devices by viewModel.devices.collectAsState()
    val invite by viewModel.invite.collectAsState()
    val message = remember { mutableStateOf<String?>(null) }
    // Each view-model message replaces the previous one in the header line. There is no queue.
    LaunchedEffect(viewModel) { viewModel.messages.collect { message.value = it } }
    val cacheSize = remember { mutableStateOf("") }
    // The cache size is measured once per entry into composition, off the main thread.
    // CacheSizeLoader writes it into cacheSize, which stays "" until then and is the cache row's
    // subtitle.
    LaunchedEffect(Unit) { withContext(Dispatchers.IO) { CacheSizeLoader(context, cacheSize) } }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenHeader("تنظیمات", { navController.popBackStack() })
        // A null or blank message shows nothing, so clearing a message only needs an empty string.
        message.value?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = AccentColor, modifier = Modifier.padding(horizontal = 16.dp))
        }
        SectionTitle("حساب کاربری")
        if (session.loggedIn) {
            val header by viewModel.state.collectAsState()
            // Remembered per view model so the picker callback reuses one handler across
            // recompositions. Its text results land in the header's message line.
            val onPicked = remember(viewModel) { UriPickHandler(scope, viewModel, { m: String -> message.value = m }, context) }
            // PickVisualMedia hands back a nullable Uri, which is null when the user backs out. It
            // goes to onPicked as given.
            val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onPicked.invoke(uri) }
            // The whole account row opens the picker restricted to images (ImageOnly), not videos.
            Row(
                Modifier.fillMaxWidth().clickable { pickAvatar.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(56.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant)) {
                    // The avatar image is drawn only for a non-blank URL. Otherwise the empty
                    // surface-coloured circle stays.
                    header.profile?.avatarUrl?.takeIf { it.isNotBlank() }?.let {
                        AsyncImage(it, contentDescription = "تصویر پروفایل", contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                    }
                    // A spinner is centred over the avatar while the view model's uploadingAvatar
                    // flag is set.
                    if (header.uploadingAvatar) CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
                Column(Modifier.padding(start = 12.dp)) {
                    // Until the profile has loaded, the session's display name stands in for the
                    // full name.
                    Text(header.profile?.fullname ?: session.displayName, style = MaterialTheme.typography.titleMedium)
                    Text("تغییر تصویر پروفایل", color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall)
                }
            }
            // SettingsContent gets the dialog state so its rows can open dialogs by key. The
            // trailing () composes the returned block right here.
            SettingsContent(navController, viewModel, telegram, dialog, context, biometric)()
        } else {
            // When signed out, the whole account group is one row that navigates to "login".
            IconLabelRow(Icons.Rounded.Person, "ورود به حساب", "برای همگام\u200cسازی تنظیمات وارد شوید") { navController.navigate("login") }
        }
        SectionTitle("پخش و دانلود")
        // The playback rows get the mirrored states they display, plus the dialog state that opens
        // their choice dialogs.
        SettingsContent2(viewModel, player, dialog, decoder, quality, autoplay)()
        // The first commit's two switches (smart download, data saver): app.images.ScreenContent 9.
        app.images.ScreenContent(viewModel, smart, dataSaver, 9)()
        SectionTitle("ظاهر")
        // Kind 0 is the theme picker, padded inside a Box. Kind 1, on the next line, works over
        // the adult-content state.
        Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { ThemeSelectorContent(viewModel, theme, 0) }
        ThemeSelectorContent(viewModel, adult, 1)
        // The privacy group needs both a session and the server's settings. While the settings are
        // still null, the switches show defaults: public profile on, e-mail off, activity on.
        if (session.loggedIn) {
            SectionTitle("حریم خصوصی")
            val s = server
            PermissionRationaleContent(Icons.Rounded.Public, "پروفایل عمومی", "دیگران پروفایل شما را ببینند", s?.publicProfile ?: true) {
                // Launched in the view model's scope rather than the screen's, so the request
                // keeps running if the screen leaves composition mid-write.
                viewModel.viewModelScope.launch { viewModel.setPhoneFlag(it) }
            }
            PermissionRationaleContent(Icons.Rounded.Email, "اعلان\u200cهای ایمیلی", "دریافت خبرها با ایمیل", s?.emailNotifications ?: false) {
                viewModel.viewModelScope.launch { viewModel.setNotifyEnabled(it) }
            }
            PermissionRationaleContent(Icons.Rounded.Visibility, "نمایش فعالیت", "فعالیت تماشای شما در پروفایل دیده شود", s?.showActivity ?: true) {
                viewModel.viewModelScope.launch { viewModel.setDarkMode(it) }
            }
        }
        SectionTitle("حافظه")
        // The subtitle is the measured cache size. The tap only opens the confirmation dialog;
        // clearing happens in the "cache" branch below.
        IconLabelRow(Icons.Rounded.CleaningServices, "پاک کردن حافظه موقت", cacheSize.value) { dialog.value = "cache" }
        IconLabelRow(Icons.Rounded.History, "پاک کردن تاریخچه جست\u200cوجو", "") { dialog.value = "history" }
        if (session.loggedIn) {
            @Suppress("UNCHECKED_CAST")
            val list = (devices as? List<DeviceSession>).orEmpty()
            if (list.isNotEmpty()) {
                SectionTitle("دستگاه\u200cها")
                list.forEach { d ->
                    IconLabelRow(Icons.Rounded.Devices, d.deviceName + if (d.isCurrent) " (همین دستگاه)" else "", d.ip + "  " + d.lastSeen) {}
                }
            }
            // A null invite hides the section, as does an invite that is disabled and has a blank
            // code. Either the enabled flag or a code is enough to show it.
            invite?.takeIf { it.enabled || it.code.isNotBlank() }?.let { inv ->
                SectionTitle("دعوت دوستان")
                IconLabelRow(Icons.Rounded.Share, "کد دعوت: " + inv.code, inv.link + "  (" + inv.conversions + " دعوت موفق)") {}
            }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            IconLabelRow(Icons.AutoMirrored.Rounded.Logout, "خروج از حساب", "") { dialog.value = "logout" }
        }
        // Bottom space at the end of the scrolling column.
        Spacer(Modifier.height(24.dp))
    }

    // A state holding HomeRoute, handed to every OptionSelectHandler below.
    val close = remember { mutableStateOf<HomeRoute>(HomeRoute) }
    // Resetting the key makes the `when` match nothing, so the open dialog leaves composition on
    // the next recomposition.
    val dismiss = { dialog.value = "" }
    // Placed after the Column so the dialogs compose over the settings list.
    when (dialog.value) {
        "telegram" -> AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(onClick = dismiss) { Text("بستن") } },
            title = { Text("ربات تلگرام") },
            text = { TelegramPanel(viewModel) },
        )
        "password" -> ChangePasswordDialog(viewModel, dismiss)
        "player" -> {
            // Remembered inside this branch, so the options are dropped when the dialog closes.
            // LaunchedEffect(Unit) loads them again on every opening.
            val options = remember { mutableStateOf<List<SelectableOption>>(emptyList()) }
            LaunchedEffect(Unit) { viewModel.loadOptionsWith { options.value = it } }
            // Each choice dialog gets its own handler kind: 2 for the player, 0 for the decoder, 1
            // for quality.
            val pick = remember(viewModel) { OptionSelectHandler(viewModel, close, 2) }
            // ChoiceDialog takes the title key first and the close button's label key second.
            ChoiceDialog(SettingsItemKeys.speedItemKey, SettingsItemKeys.subtitleItemKey, dismiss) {
                // A row reads as selected when the mirrored value matches. Every choice first
                // passes the value to the handler, then closes the dialog.
                SwitchRow("پلیر داخلی", player.value == "internal") { pick("internal"); dismiss() }
                SwitchRow("انتخاب در هر بار پخش", player.value == "ask") { pick("ask"); dismiss() }
                // External players follow the two built-in choices. They are matched and stored by
                // package name, not by label.
                options.value.forEach { p -> SwitchRow(p.label, player.value == p.packageName) { pick(p.packageName); dismiss() } }
            }
        }
        "decoder" -> {
            // Kind 0 is the decoder's handler. Its value comes back from DecoderSettingsContent's
            // callback.
            val pick = remember(viewModel) { OptionSelectHandler(viewModel, close, 0) }
            ChoiceDialog(SettingsItemKeys.supportItemKey, SettingsItemKeys.sleepItemKey, dismiss) { DecoderSettingsContent(0, decoder.value) { pick(it); dismiss() } }
        }
        "quality" -> {
            // Kind 1 is the quality handler. The dialog shows the same DecoderSettingsContent,
            // this time with its kind 1.
            val pick = remember(viewModel) { OptionSelectHandler(viewModel, close, 1) }
            ChoiceDialog(SettingsItemKeys.brightnessItemKey, SettingsItemKeys.volumeItemKey, dismiss) { DecoderSettingsContent(1, quality.value) { pick(it); dismiss() } }
        }
        // The first commit's search-history dialog (SettingsItemKeys): its confirm drops the
        // stored recent searches.
        "history" -> AlertDialog(
            onDismissRequest = dismiss,
            title = SettingsItemKeys.helpItemKey.content(),
            text = SettingsItemKeys.aboutItemKey.content(),
            confirmButton = {
                TextButton(onClick = {
                    scope.launch { context.dataStore.edit { it.remove(RECENT_SEARCHES) } }
                    dismiss()
                }, content = SettingsItemKeys.privacyItemKey.rowContent())
            },
            dismissButton = { TextButton(onClick = dismiss, content = SettingsItemKeys.termsItemKey.rowContent()) },
        )
        "cache" -> AlertDialog(
            onDismissRequest = dismiss,
            title = SettingsItemKeys.downloadItemKey.content(),
            text = SettingsItemKeys.qualityItemKey.content(),
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        // File work runs on the IO dispatcher. dismiss() runs right after launch,
                        // so the dialog closes before the deletion finishes.
                        withContext(Dispatchers.IO) {
                            // Only the entries inside each cache directory are deleted, not the
                            // directories themselves. listFiles() gives null for an unreadable
                            // directory, and externalCacheDir is null when no external storage is
                            // available; both cases skip that directory.
                            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                            context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
                            // The size is measured again after deleting, so the row's subtitle
                            // shows what is left.
                            CacheSizeLoader(context, cacheSize)
                        }
                    }
                    dismiss()
                }, content = SettingsItemKeys.cacheItemKey.rowContent())
            },
            dismissButton = { TextButton(onClick = dismiss, content = SettingsItemKeys.storageItemKey.rowContent()) },
        )
        "logout" -> AlertDialog(
            onDismissRequest = dismiss,
            // The first commit's logout texts and buttons (their SettingsItemKeys singletons are
            // built but kept in no field).
            title = (TextContentComposable.logoutText as Any).content(),
            text = (TextContentComposable.loginText as Any).content(),
            confirmButton = {
                TextButton(onClick = {
                    dismiss()
                    viewModel.resetSettings { navController.navigate("home") { popUpTo(0) } }
                }) { SettingsButtonComposables.textButtonLambda4(this) }
            },
            dismissButton = { TextButton(onClick = dismiss) { SettingsButtonComposables.textButtonLambda5(this) } },
        )
    }
}

/**
 * A dialog with a single close button in the confirm slot, which only dismisses. The choices
 * themselves go in a Column as the body.
 */
@Composable
private fun ChoiceDialog(title: b0.a_2, close: b0.a_2, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss, content = close.rowContent()) },
    title = title.content(),
    text = { Column(content = content) },
)

/** Change password: current, new and repeat; the checks run before the request is sent. */
@Composable
private fun ChangePasswordDialog(viewModel: SettingsViewModel, onDismiss: () -> Unit) {
    // The fields use remember, not rememberSaveable. They live only while the dialog is open, so
    // every opening starts empty.
    var current by remember { mutableStateOf("") }
    var next by remember { mutableStateOf("") }
    var repeat by remember { mutableStateOf("") }
    var problem by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = SettingsItemKeys.passwordItemKey.content(),
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // One masking transformation and one password keyboard setting are shared by all
                // three fields.
                val hidden = PasswordVisualTransformation()
                val keys = KeyboardOptions(keyboardType = KeyboardType.Password)
                // The labels of the current, new and repeated password come from SettingsItemKeys
                // singletons.
                OutlinedTextField(current, { current = it }, label = SettingsItemKeys.notificationItemKey.content(), visualTransformation = hidden, keyboardOptions = keys, singleLine = true)
                OutlinedTextField(next, { next = it }, label = SettingsItemKeys.languageItemKey.content(), visualTransformation = hidden, keyboardOptions = keys, singleLine = true)
                OutlinedTextField(repeat, { repeat = it }, label = SettingsItemKeys.themeItemKey.content(), visualTransformation = hidden, keyboardOptions = keys, singleLine = true)
                // The first failing check's message shows under the fields until the next press of
                // the confirm button.
                problem?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                problem = when {
                    // The checks run in order and the first that fails wins. With next = "abc12"
                    // (5 characters) and a matching repeat, the length check fails. With next =
                    // "longpass1" and repeat = "longpass2", only the match check fails.
                    current.isBlank() || next.isBlank() -> "رمز فعلی و جدید را وارد کن"
                    next.length < 8 -> "رمز جدید باید حداقل ۸ نویسه باشد"
                    next != repeat -> "تکرار رمز جدید مطابقت ندارد"
                    else -> null
                }
                if (problem == null) {
                    // The request is fired without waiting, and the dialog closes at once. The
                    // only checks are the local ones above.
                    viewModel.changePassword(current, next)
                    onDismiss()
                }
            }, content = SettingsItemKeys.loginItemKey.rowContent())
        },
        dismissButton = { TextButton(onClick = onDismiss, content = SettingsItemKeys.logoutItemKey.rowContent()) },
    )
}

/**
 * The Telegram bot through the first commit's panel (TelegramSettingsContent): when linked, its
 * account, the three notification preferences and unlink; otherwise a link request, whose code and
 * open-the-bot button then show (the status is read again when the panel opens).
 */
@Composable
fun TelegramPanel(viewModel: SettingsViewModel) {
    // The status drives the panel. Busy shows as loading only while no status is known yet.
    val status by viewModel.telegramStatus.collectAsState()
    val busy by viewModel.telegramLoading.collectAsState()
    // Because loading also needs a null status, a refresh over an already-known status keeps
    // showing the old status instead of a spinner.
    TelegramLinkSection(
        status, busy && status == null,
        { done -> viewModel.viewModelScope.launch { viewModel.unlinkTelegram { (done as (Any?) -> Any?).invoke(it) } } },
        { e, n, w, _ -> viewModel.viewModelScope.launch { viewModel.updateTelegramStatus(e, n, w) {} } },
        { result -> viewModel.TelegramLinkAction { l, c -> (result as (Any?, Any?) -> Any?).invoke(l, c) } },
        { viewModel.refreshTelegramStatus() },
    )
}

/**
 * The Telegram section itself (TelegramSettingsContent with its own field states), given the status,
 * whether it is still loading, unlink (its callback gets the result), the three notification
 * preferences, a link request, and what to run when it is first shown (read the status again).
 */
@Composable
fun TelegramLinkSection(
    s: TelegramStatus?, loading: Boolean, onUnlink: (Any?) -> Unit,
    onToggle: (Boolean, Boolean, Boolean, Boolean) -> Unit, onLink: (Any?) -> Unit, onShown: () -> Unit,
) {
    // The context is passed to TelegramSettingsContent along with everything else.
    val context = LocalContext.current
    // onShown runs once each time the section enters composition, which in TelegramPanel re-reads
    // the status.
    LaunchedEffect(Unit) { onShown() }
    // The three preference states are re-seeded whenever the status object changes, so a fresh
    // status replaces local toggles. With no status, they default to true, true and false.
    val newEpisodes = remember(s) { mutableStateOf(s?.newEpisodes ?: true) }
    val news = remember(s) { mutableStateOf(s?.news ?: true) }
    val watchlistOnly = remember(s) { mutableStateOf(s?.watchlistOnly ?: false) }
    // Not keyed on the status, so it keeps its value across status changes and starts true.
    val all = remember { mutableStateOf(true) }
    // The unlink button's busy flag (StateActions kind 4 sets it, the StateSetter it hands on clears it).
    val unlinking = remember { mutableStateOf<Any?>(false) }
    // The link and code from a link request. The unlink callback above clears link once its result
    // comes back.
    val link = remember { mutableStateOf<String?>(null) }
    val code = remember { mutableStateOf<String?>(null) }
    // The syncing flag and the message line belong to this section alone; nothing outside reads
    // them.
    val syncing = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    // The unlinking state is passed under a different type argument through an unchecked cast,
    // hence the suppression.
    @Suppress("UNCHECKED_CAST")
    TelegramSettingsContent(
        loading, s,
        { done -> onUnlink({ r: Any? -> (done as (Any?) -> Any?).invoke(r); link.value = null }) },
        context,
        onLink,
        newEpisodes,
        onToggle,
        news, watchlistOnly, all, unlinking as MutableState<String?>, link, code, syncing, message,
    )()
}

/**
 * My profile (route "profile"): banner and avatar (tap to replace), name (tap to edit), stats,
 * the watchlist by status, the menu, the Telegram bot and logout.
 */
@Composable
fun ProfileScreen(
    navController: NavController,
    onMenuItem: (String) -> Unit,
    onWatchlistClick: (String) -> Unit,
    viewModel: MyProfileViewModel = hiltViewModel(),
) {
    // The profile state feeds the stateless ProfileContent body and seeds the name dialog.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The dialog key: "name", "telegram" or "logout". "" shows none.
    var dialog by remember { mutableStateOf("") }
    // Reloads the profile each time the screen enters composition or gets a different view model.
    LaunchedEffect(viewModel) { viewModel.loadProfile() }
    // The first commit's picker callbacks: UriHandler kind 0 reads the avatar scaled, kind 1 the
    // banner large, and hands the bytes and type on to the upload.
    val avatarPicked = remember(viewModel) {
        // Uploads run in the screen's coroutine scope, which is cancelled when the screen leaves
        // composition.
        UriHandler(scope, { bytes: ByteArray, mime: String -> scope.launch { AvatarUploadCoroutine(viewModel, bytes, mime) } }, context, 0)
    }
    val bannerPicked = remember(viewModel) {
        // The banner's file name comes from the MIME subtype: "image/png" gives "banner.png". A
        // type with no '/' falls back to "banner.jpeg".
        UriHandler(scope, { bytes: ByteArray, mime: String -> scope.launch { BannerUploadCoroutine(viewModel, bytes, "banner." + mime.substringAfter('/', "jpeg")) } }, context, 1)
    }
    // Each picker launcher passes its nullable Uri to its own handler.
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> avatarPicked(uri) }
    val pickBanner = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> bannerPicked(uri) }
    // The pickers' buttons ask for images only (ClickAction).
    val avatarClick = remember(pickAvatar) { ClickAction(pickAvatar, 0) }
    // Kind 0 launches the avatar picker, kind 1 the banner picker.
    val bannerClick = remember(pickBanner) { ClickAction(pickBanner, 1) }
    // Refresh (kind 1) reloads the profile in the view model's scope.
    val refresh = remember(viewModel) { LaunchAction(viewModel, 1) }

    // The first commit's stateless body (ProfileContent); a watchlist status goes to onWatchlistClick,
    // every other key to onMenuItem.
    ProfileContent(
        state, navController,
        { refresh() },
        { avatarClick() },
        { key -> if (key == "watching" || key == "completed" || key == "plan_to_watch") onWatchlistClick(key) else onMenuItem(key) },
        { bannerClick() },
        { dialog = "logout" },
        { IconButton(onClick = { dialog = "name" }) { ProfileScreenContent.editNameIcon() } },
        { OutlinedButton(onClick = { dialog = "telegram" }, modifier = Modifier.padding(top = 6.dp)) { ProfileScreenContent.telegramButtonContent() } },
        {},
    )

    // Setting the key back to "" closes whichever profile dialog is open.
    val dismiss = { dialog = "" }
    when (dialog) {
        "name" -> {
            // The name field is seeded with the current full name, or "" when there is none. Being
            // remembered inside this branch, it is seeded afresh on each opening.
            val name = remember { mutableStateOf(state.fullName.orEmpty()) }
            // saving and saveError are handed to SaveTextButton; the save callback clears saving
            // and sets saveError when the save fails.
            val saving = remember { mutableStateOf(false) }
            val saveError = remember { mutableStateOf<String?>(null) }
            AlertDialog(
                onDismissRequest = dismiss,
                title = ProfileScreenContent.editDisplayNameTitle,
                text = {
                    Column {
                        // Edits go only into the local state until save.
                        OutlinedTextField(name.value, { name.value = it }, label = ProfileScreenContent.displayNameLabel, singleLine = true)
                        // A failed save's error shows under the field, and the dialog stays open.
                        saveError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    }
                },
                confirmButton = {
                    // The first commit's save (SaveTextButton): waits for a name, then closes once the name is saved,
                    // else shows the error.
                    SaveTextButton({ n, done -> scope.launch { TelegramLinkCoroutine(viewModel, n) { error -> saving.value = false; if (error == null) done() else saveError.value = error } } }, name, dismiss, saving, saveError)
                },
                dismissButton = { TextButton(onClick = dismiss) { Text("انصراف") } },
            )
        }
        "telegram" -> {
            // The SettingsViewModel is looked up only while this dialog is composed, so the
            // profile screen asks for none otherwise.
            val settings: SettingsViewModel = hiltViewModel()
            AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = { TextButton(onClick = dismiss) { Text("بستن") } },
                title = { Text("ربات تلگرام") },
                text = { TelegramPanel(settings) },
            )
        }
        "logout" -> AlertDialog(
            onDismissRequest = dismiss,
            title = ProfileScreenContent.logoutTitle,
            text = ProfileScreenContent.logoutConfirmText,
            confirmButton = {
                TextButton(onClick = {
                    dismiss()
                    scope.launch {
                        // Navigation waits until this coroutine returns. popUpTo(0) then clears
                        // the back stack under "home".
                        ProfileLoadCoroutine(viewModel)
                        navController.navigate("home") { popUpTo(0) }
                    }
                }) { Text("خروج") }
            },
            dismissButton = { TextButton(onClick = dismiss) { Text("انصراف") } },
        )
    }
}

/** A user's public profile (route "profile/{id}"): banner, avatar, name, role, bio and stats. */
@Composable
fun UserProfileScreen(navController: NavController, userId: Int, viewModel: UserProfileViewModel = hiltViewModel()) {
    // The screen reads the profile, loading flag and error from this state.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenHeader("پروفایل کاربر", { navController.popBackStack() }) {
            // The refresh icon re-requests the profile through the view model.
            IconButton(onClick = { viewModel.refresh() }) { ProfileScreenContent.refreshIcon() }
        }
        val p = state.profile
        // A loaded profile wins over the loading flag, so a refresh keeps the old profile on
        // screen. The spinner shows only with no profile, and otherwise the error or a not-found
        // text.
        when {
            p != null -> {
                Box(Modifier.fillMaxWidth().height(120.dp).background(MaterialTheme.colorScheme.surfaceVariant)) {
                    // The banner image is drawn only for a non-blank URL, over a surface-coloured
                    // strip.
                    if (p.bannerUrl.isNotBlank()) AsyncImage(p.bannerUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                }
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant)) {
                        // The avatar circle follows the same rule as the banner.
                        if (p.avatarUrl.isNotBlank()) AsyncImage(p.avatarUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                    }
                    Column(Modifier.padding(start = 12.dp)) {
                        // A blank full name falls back to the username.
                        Text(p.fullname.ifBlank { p.username }, style = MaterialTheme.typography.titleMedium)
                        // The handle, the premium line and the role each appear only when present.
                        if (p.username.isNotBlank()) Text("@" + p.username, color = SecondaryTextColor)
                        if (p.isPremium) Text("اشتراک ویژه", color = AccentColor)
                        if (p.role.isNotBlank()) Text(p.role, color = SecondaryTextColor, style = MaterialTheme.typography.labelSmall)
                    }
                }
                // A blank bio takes no space.
                if (p.bio.isNotBlank()) Text(p.bio, modifier = Modifier.padding(horizontal = 16.dp))
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // The counts of anime and episodes sit side by side, spaced evenly.
                    CountItem("انیمه", p.totalAnimes)
                    CountItem("قسمت", p.totalEpisodes)
                }
            }
            // The spinner is shown only while loading with no profile yet.
            state.loading -> CircularProgressIndicator(Modifier.padding(24.dp))
            else -> Text(state.error ?: "پروفایل پیدا نشد", color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
        }
    }
}
