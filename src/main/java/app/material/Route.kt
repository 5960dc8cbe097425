package app.material

/** The deep-link route type (app.player.handleDeepLink) under the name app.player.AnimeDetail uses. */
typealias Route = AbstractTypedDecoder
