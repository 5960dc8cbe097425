package app.ui.detail

/** A news item related to an anime (the detail list's related-news section). */
typealias AnimeNews = com.callaro.app.data.model.NewsItem
