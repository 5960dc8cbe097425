/*
 * Holds the option lists for sort, type, status, rating and order filters.
 */
package com.callaro.app.data.model

/**
 * Only orders has non-empty defaults: "desc" first, then "asc".
 */
data class FilterSchema(
    val sorts: List<FilterOption> = emptyList(),
    val types: List<FilterOption> = emptyList(),
    val statuses: List<FilterOption> = emptyList(),
    val ratings: List<FilterOption> = emptyList(),
    val orders: List<FilterOption> = listOf(
        FilterOption("نزولی", "desc"),
        FilterOption("صعودی", "asc")
    )
)
