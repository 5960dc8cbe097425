package app.data.model

/** The Episode model under the package app/ui/detail/AnimeDetailContent2.kt names it from. */
typealias AnimeEpisode = com.callaro.app.data.model.Episode
