package app.ui.detail

class EpisodeAlertToggle(private val owner: AnimeDetailViewModel) {
    suspend fun toggle() {
        // The message follows the state returned by the toggle, not the prior one.
        val nowSubscribed = owner.session.toggleEpisodeAlert(owner.animeId)
        owner.messages.show(if (nowSubscribed) "یادآور قسمت جدید فعال شد" else "یادآور قسمت جدید غیرفعال شد")
    }
}
