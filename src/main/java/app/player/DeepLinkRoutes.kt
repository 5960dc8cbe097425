package app.player

/** The deep-link routes handleDeepLink names by their short names and fields. */
typealias NewsDetail = NewsDetail2
typealias CharacterDetail = CharacterDetail2

val NewsDetail2.id: Int get() = newsId
val CharacterDetail2.id: Int get() = characterId
val PaymentVerify.orderId: String get() = order
