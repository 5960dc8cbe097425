/*
 * Navigation route that names an anime by slug and id, with an optional episode.
 */
package app.player

import app.material.Route

data class AnimeDetail(
    val slug: String,
    val id: Int,
    val episode: String?
) : Route()
