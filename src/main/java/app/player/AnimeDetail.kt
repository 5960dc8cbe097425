package app.player

import app.material.Route

/**
 * Route whose episode argument is optional and may be null.
 */
data class AnimeDetail(
    val id: Int,
    val slug: String,
    val ep: String?
) : Route()
