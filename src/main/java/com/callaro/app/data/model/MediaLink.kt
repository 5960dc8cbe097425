/*
 * Immutable value pairing a display label with a media URL and optional size and download URL.
 */
package com.callaro.app.data.model

data class MediaLink(
    val label: String,
    val url: String,
    val size: String = "",
    val downloadUrl: String = "",
)
