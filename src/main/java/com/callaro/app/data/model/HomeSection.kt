package com.callaro.app.data.model

/** 首页分区。 */
data class HomeSection(
    val title: String,
    val items: List<AnimeSummary>,
    val moreUrl: String? = null,
    val key: String = ""
)
