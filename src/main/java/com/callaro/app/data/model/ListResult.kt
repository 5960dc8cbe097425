package com.callaro.app.data.model

/** 分页列表结果。 */
data class ListResult(
    val items: List<AnimeSummary>,
    val page: Int,
    val totalCount: String = "",
    val hasNext: Boolean,
    val pages: Int = 1
)
