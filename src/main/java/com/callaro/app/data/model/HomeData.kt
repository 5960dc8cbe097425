package com.callaro.app.data.model

/** 首页数据。 */
data class HomeData(
    val featured: List<FeaturedAnime> = emptyList(),
    val sections: List<HomeSection> = emptyList(),
    val genres: List<Genre> = emptyList(),
    val news: List<NewsItem> = emptyList(),
    val siteAlert: String = ""
)
