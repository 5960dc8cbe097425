/*
 * Groups an ordered list of episodes under one season label.
 */
package com.callaro.app.data.model

data class EpisodeSeason(
    val label: String,
    val episodes: List<Episode>
)
