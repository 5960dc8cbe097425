/*
 * Immutable data holder for app release details, store and download links, and changelog text.
 */
package com.callaro.app.data.model

/**
 * All properties default to empty or false, so no-argument construction works.
 */
data class AppInfo(
    val appName: String = "",
    val appVersion: String = "",
    val appSize: String = "",
    val appUpdatedAt: String = "",
    val appUpdatedAgo: String = "",
    val appSlogan: String = "",
    val androidMin: String = "",
    val urlDirect: String = "",
    val urlMyket: String = "",
    val urlBazaar: String = "",
    val urlPlay: String = "",
    val androidSuggestEnabled: Boolean = false,
    val changelog: String = "",
    val apkDownloadUrl: String = ""
)
