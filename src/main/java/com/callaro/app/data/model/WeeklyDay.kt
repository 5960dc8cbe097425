/*
 * Groups a list of WeeklyItem values under a key and an fa string.
 */
package com.callaro.app.data.model

data class WeeklyDay(
    val key: String,
    val fa: String,
    val items: List<WeeklyItem>,
)
