/*
 * One page of news items, its page number, and whether another page follows.
 */
package com.callaro.app.data.model

data class NewsPage(
    val items: List<NewsItem> = emptyList(),
    val page: Int = 1,
    val hasNext: Boolean = false,
)
