package app.util

import app.network.ApiClient

/** An image address as the client fetches it: absolute http(s) addresses go through ApiClient.localUrl. */
fun normalizeImageUrl(url: String): String = if (url.startsWith("http")) ApiClient.localUrl(url) else url
