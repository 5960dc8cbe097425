package app.data.remote

/**
 * Represents a started Telegram bot session.
 * @property sessionKey The session key.
 * @property botUrl The bot URL.
 * @property botUsername The bot username.
 * @property webUrl The web URL.
 */
internal data class TelegramBotSessionStart(
    val sessionKey: String,
    val botUrl: String,
    val botUsername: String,
    val webUrl: String,
) {
    // the names the bot sign-in screen reads
    val deepLink: String get() = botUrl
    val token: String get() = sessionKey
    val webLink: String get() = webUrl
}
