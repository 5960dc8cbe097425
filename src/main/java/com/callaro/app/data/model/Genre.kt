/*
 * Holds a genre's display name with its URL.
 */
package com.callaro.app.data.model

data class Genre(
    val name: String,
    val url: String
)
