package app.player

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.data.remote.UserRepository
import com.callaro.app.MainActivity
import kotlinx.coroutines.CoroutineScope

/** MainActivity's deep-link entry: [handleDeepLink] for one link, its result's message shown. */
object DeepLinkHandler {
    fun handle(
        uri: Uri,
        navController: NavController,
        repository: UserRepository,
        scope: CoroutineScope,
        showMessage: (String) -> Unit,
    ) {
        val activity = navController.context as MainActivity
        // The home-screen widget's links use the exampleapp scheme; the handler reads streamapp.
        val link = if (uri.scheme == "exampleapp") uri.buildUpon().scheme("streamapp").build() else uri
        handleDeepLink(mutableStateOf(link), activity, scope, navController) { result ->
            result?.second?.takeIf { it.isNotBlank() }?.let(showMessage)
        }
    }
}
