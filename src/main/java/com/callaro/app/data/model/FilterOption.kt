/*
 * Pairs a display label with the value sent for a filter choice.
 */
package com.callaro.app.data.model

data class FilterOption(
    val label: String,
    val value: String
)
