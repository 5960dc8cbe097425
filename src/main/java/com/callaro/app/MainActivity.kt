package com.callaro.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.auth.SettingsRepository
import app.data.remote.UserRepository
import app.player.DeepLinkHandler
import app.player.PlayerScreenContent
import androidx.compose.runtime.currentComposer
import app.theme.SystemBarsUpdater
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalView
import app.network.NetworkMonitor
import app.ui.component.rememberMessageHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var contentState: app.ui.theme.AppContentState

    @Inject
    lateinit var repository: UserRepository

    @Inject
    lateinit var sessionHolder: SettingsRepository

    @Inject
    lateinit var connectivityObserver: NetworkMonitor

    // Pending deep link URI, handled by Content
    private val intentData: MutableState<Uri?> = mutableStateOf(null)

    /**
     * The root: PlayerScreenContent 1 (right to left, the chosen theme) runs PlayerScreenContent 0
     * (app lock, notification permission, start-up jobs, the update check and its dialog) around
     * MainContent (offline banner, lock overlay, [AppContent]).
     */
    @Composable
    fun Content(@Suppress("UNUSED_PARAMETER") intentUri: MutableState<Uri?>) {
        PlayerScreenContent(this, 1).invoke(currentComposer, 0)
    }

    /** The app under MainContent's offline banner and lock overlay: theme, navigation and deep links. */
    @Composable
    fun AppContent(state: app.ui.theme.AppContentState) {
        val intentUri = intentData
        val navController = rememberNavController()
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        val scope = rememberCoroutineScope()
        val showMessage = rememberMessageHandler()
        // The effect is keyed on the URI. Resetting it to null re-runs the effect, which then
        // returns early, so the same link arriving again still changes the key and is handled.
        androidx.compose.runtime.LaunchedEffect(intentUri.value) {
            val uri = intentUri.value ?: return@LaunchedEffect
            DeepLinkHandler.handle(uri, navController, repository, scope, showMessage)
            intentUri.value = null
        }
        // The chosen theme (dark, light or system) switches the palette and the system bars' icons
        // from the start, and again whenever the settings screen changes it.
        val theme = sessionHolder.themeFlow.collectAsState("dark").value
        val view = LocalView.current
        val systemDark = isSystemInDarkTheme()
        val dark = when (theme) { "light" -> false; "system" -> systemDark; else -> true }
        DisposableEffect(dark) {
            SystemBarsUpdater(0, view, dark).invoke()
            onDispose {}
        }
        app.ui.theme.CallaRoTheme {
            app.ui.navigation.MainNavHost(
                navController = navController,
                currentRoute = currentRoute,
            )
        }
    }

    /** The app's state as MainContent hands it to [AppContent]. */
    val appState: app.ui.theme.AppContentState get() = contentState

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 8842 reach BiometricGate. Any result other than RESULT_OK
        // counts as a failure.
        if (requestCode == 8842) {
            if (resultCode == Activity.RESULT_OK) {
                app.admin.BiometricGate.onSuccess?.invoke()
            } else {
                app.admin.BiometricGate.onFailure?.invoke("تایید هویت ناموفق بود")
            }
            // Callbacks are cleared after one use so a later result cannot fire them again.
            app.admin.BiometricGate.onSuccess = null
            app.admin.BiometricGate.onFailure = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate for the splash screen to be installed.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Transparent system bars, content drawn edge to edge
        enableEdgeToEdge()

        // This runs alongside the first composition, so the UI does not wait for it. It is
        // cancelled with the activity's lifecycle.
        lifecycleScope.launch {
            repository.refreshSession()
        }

        // Capture the launch intent's URI so Content can handle the deep link
        intentData.value = intent?.data

        setContent {
            Content(intentData)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // getIntent() still returns the launch intent here, so the new URI is read from the
        // parameter.
        super.onNewIntent(intent)
        // Capture deep links arriving while the app is already running
        intentData.value = intent.data
    }
}
