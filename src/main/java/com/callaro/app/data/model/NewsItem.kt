/*
 * Immutable news entry, reused by NewsDetail for its main item and related list.
 */
package com.callaro.app.data.model

/**
 * Only id and title lack defaults.
 */
data class NewsItem(
    val id: Int,
    val title: String,
    val summary: String = "",
    val cover: String = "",
    val date: String = "",
    val url: String = "",
    val views: String = "",
    val author: String = "",
    val tags: List<String> = emptyList(),
)
