/*
 * Holds a resume point for one anime: the episode, watch position and duration in seconds, and a
 * percentage.
 */
package com.callaro.app.data.model

data class ContinueItem(
  val animeId: Int = 0,
  val title: String = "",
  val poster: String = "",
  val episodeLabel: String = "",
  val episodeId: Int = 0,
  val seasonId: Int = 0,
  val completed: Boolean = false,
  val lastWatchedAt: String = "",
  val lastPositionSeconds: Long = 0L,
  val durationSeconds: Long = 0L,
  val percentage: Int = 0,
)
