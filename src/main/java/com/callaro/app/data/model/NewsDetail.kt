/*
 * Immutable full view of one news entry, wrapping its NewsItem with body HTML, media lists, tags
 * and related entries.
 */
package com.callaro.app.data.model

/**
 * Only item and bodyHtml are required.
 */
data class NewsDetail(
    val item: NewsItem,
    val bodyHtml: String,
    val bannerCovers: List<String> = emptyList(),
    val images: List<String> = emptyList(),
    val videos: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val views: String = "",
    val author: String = "",
    val related: List<NewsItem> = emptyList(),
    val relatedAnime: AnimeSummary? = null,
    val quickSummary: String = "",
    val commentCount: Int = 0,
)
