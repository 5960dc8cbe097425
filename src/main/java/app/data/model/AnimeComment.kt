package app.data.model

/** The CommentItem model under the package app/ui/detail/AnimeDetailContent2.kt names it from. */
typealias AnimeComment = com.callaro.app.data.model.CommentItem
