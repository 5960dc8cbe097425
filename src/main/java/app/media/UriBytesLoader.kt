package app.media

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * UriHandler's two loaders of a picked image: each reads it off the main thread and hands its bytes
 * and type to onResult. Kind 0 (the avatar) scales it down (ScaledUriImageLoader), the other kind
 * (the banner) keeps it large (LargeUriImageLoader).
 */
fun UriBytesLoader(onResult: Function2<*, *, *>, context: Context, uri: Uri): suspend CoroutineScope.() -> Unit =
    { handOver(onResult, withContext(Dispatchers.IO) { val scope = this; suspendCoroutineUninterceptedOrReturn<Pair<ByteArray, String>> { c -> ScaledUriImageLoader(context, uri, c).invoke(scope, c) } }) }

fun UriBytesLoaderAlt(onResult: Function2<*, *, *>, context: Context, uri: Uri): suspend CoroutineScope.() -> Unit =
    { handOver(onResult, withContext(Dispatchers.IO) { val scope = this; suspendCoroutineUninterceptedOrReturn<Pair<ByteArray, String>> { c -> LargeUriImageLoader(context, uri, c).invoke(scope, c) } }) }

@Suppress("UNCHECKED_CAST")
private fun handOver(onResult: Function2<*, *, *>, image: Pair<ByteArray, String>) {
    (onResult as (Any?, Any?) -> Any?).invoke(image.first, image.second)
}
