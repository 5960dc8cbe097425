/*
 * Holds one episode entry with its lock state, lock reason and premium flag.
 */
package com.callaro.app.data.model

/**
 * Only number lacks a default, so it must always be given.
 */
data class Episode(
  val number: String,
  val deferred: Boolean = false,
  val locked: Boolean = false,
  val episodeId: Int = 0,
  val seasonId: Int = 0,
  val label: String = "",
  val position: Int = 0,
  val lockReason: String = "",
  val requiresPremium: Boolean = false,
)
