/*
 * Turns a pending deep link into an in-app action: a login callback, a navigation route or a
 * purchase check. handleDeepLink first checks for a login callback and otherwise asks
 * resolveRoute, which hands web-host links to webRoute, for a route and navigates to it. The
 * episode, id and slug helpers turn raw URI text into bounded values before any route is built.
 * The pending URI is cleared after it is handled, so the same link is not acted on twice.
 */
package app.player

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.material.AbstractTypedDecoder
import app.player.AnimeList.INSTANCE as AnimeList
import app.player.Downloads.INSTANCE as Downloads
import app.player.Invite.INSTANCE as Invite
import app.player.Search.INSTANCE as Search
import app.player.Subscription.INSTANCE as Subscription
import app.player.Weekly.INSTANCE as Weekly
import com.callaro.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handleDeepLink(
    pendingUri: MutableState<Uri?>,
    activity: MainActivity,
    scope: CoroutineScope,
    navigator: NavController,
    onResult: (Pair<String, String>?) -> Unit,
) {
    // Nothing pending means nothing to do, and the state is left as it is.
    val uri = (pendingUri.value ?: return)

    // Login callback
    val tokens = if (uri.scheme == "streamapp" && uri.host == "auth" &&
        uri.path == "/callback") uri.getQueryParameter("token")?.takeIf { it.isNotBlank() }
        ?.let { Pair(it, uri.getQueryParameter("refresh").orEmpty()) } else null
    // Tokens exist only for a non-blank token parameter on the auth callback path, and a missing
    // refresh value becomes an empty string.
    if (tokens != null) {
        scope.launch { activity.completeLogin(tokens, onResult) }
        navigator.navigate("profile") { launchSingleTop = true }
        // Clearing here stops the link from being routed a second time.
        pendingUri.value = null; return
    }

    // Episode number from ?ep=: digits only, at most four.
    val ep = uri.getQueryParameter("ep").episodeOf()

    val route = uri.resolveRoute(ep)

    // A blank anime slug is replaced with "x" before the route is built.
    when (route) {
        is AnimeDetail -> navigator.navigate(
            AppRoutes.anime(route.slug.ifBlank { "x" }, route.id, route.episode),
        )
        is NewsDetail ->
            navigator.navigate(AppRoutes.news(route.id))
        is CharacterDetail -> navigator.navigate(AppRoutes.character(route.id))
        AnimeList -> navigator.navigate("list") { launchSingleTop = true }
        Weekly -> navigator.navigate("weekly") { launchSingleTop = true }
        Search -> navigator.navigate("search") { launchSingleTop = true }
        Subscription -> navigator.navigate("subscription")
        Invite -> navigator.navigate("invite")
        Downloads -> navigator.navigate("downloads")
        is PaymentVerify -> {
            // The purchase check runs in a coroutine while the user is sent to the profile screen.
            scope.launch { activity.verifyPurchase(route.orderId, route.status, onResult) }
            navigator.navigate("profile") { launchSingleTop = true }
        }
        // Unrecognised links are dropped and still cleared below.
        null -> Unit
    }
    pendingUri.value = null
}

/** Route equivalent of a deep link, or null when it isn't recognised. */
private fun Uri.resolveRoute(
    ep: String?,
): AbstractTypedDecoder? = when {
    // Links on the web host are matched by their path only.
    host == "streamapp.example" -> path.orEmpty().webRoute(this, ep)
    scheme == "streamapp" && (host == "anime" || path.orEmpty().startsWith("/anime")) -> {
        val id = pathSegments.firstOrNull { it.isNotBlank() && it.all { c -> c.isDigit() } }
            ?: getQueryParameter("id") ?: pathSegments.getOrNull(0)
        id?.idOf()?.let { AnimeDetail(pathSegments.getOrNull(1).slugOf(), it, ep) }
    }
    scheme == "streamapp" && host == "news" ->
        pathSegments.getOrNull(0)?.idOf()?.let { NewsDetail(it) }
    // streamapp://section/<screen>
    scheme == "streamapp" && host == "section" -> when (pathSegments.getOrNull(0)) {
        "search" -> Search
        "weekly" -> Weekly
        "list" -> AnimeList
        "subscription" -> Subscription
        "downloads" -> Downloads
        else -> null
    }
    // streamapp://payment?order=...&status=...
    scheme == "streamapp" && host == "payment" ->
        PaymentVerify(getQueryParameter("order").orEmpty(), getQueryParameter("status").orEmpty())
    else -> null
}

/**
 * Prefix matches read the id from segment 1 and the slug from segment 2. For "/anime/42/one-piece"
 * this gives id 42 and slug "one-piece", while exactly "/anime" opens the list.
 */
private fun String.webRoute(uri: Uri, ep: String?): AbstractTypedDecoder? = when {
    startsWith("/anime/") -> uri.pathSegments.getOrNull(1)?.idOf()
        ?.let { AnimeDetail(uri.pathSegments.getOrNull(2).slugOf(), it, ep) }
    this == "/anime" -> AnimeList
    startsWith("/news/") -> uri.pathSegments.getOrNull(1)?.idOf()?.let { NewsDetail(it) }
    this == "/weekly" -> Weekly
    this == "/search" -> Search
    this == "/subscription" -> Subscription
    this == "/invite" -> Invite
    this == "/downloads" -> Downloads
    startsWith("/characters/") -> uri.pathSegments.getOrNull(1)?.idOf()?.let { CharacterDetail(it) }
    else -> null
}

/**
 * Keeps only the digits, cut to four, so "e12345" gives "1234". Input with no digits gives null.
 */
private fun String?.episodeOf(): String? =
    this?.filter { it.isDigit() }?.take(4)?.takeIf { it.isNotBlank() }

/**
 * "0", "abc" and "2000001" all give null, so only ids from 1 to 2,000,000 produce a route.
 */
private fun String?.idOf(): Int? =
    this?.toIntOrNull()?.takeIf { it in 1..2_000_000 }

/**
 * Keeps only letters, digits and hyphens, up to 64 of them, so "one piece!" becomes "onepiece" and
 * null becomes an empty string.
 */
private fun String?.slugOf(): String =
    (this ?: "").filter { it.isLetterOrDigit() || it == '-' }.take(64)
