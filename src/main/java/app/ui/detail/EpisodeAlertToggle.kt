/*
 * Toggles the episode alert for the owner's anime through the session and shows a message picked
 * by the new state.
 */
package app.ui.detail

class EpisodeAlertToggle(private val owner: AnimeDetailViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoking only runs toggle.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = toggle()

    suspend fun toggle() {
        val nowSubscribed = owner.session.toggleEpisodeAlert(owner.animeId)
        owner.messages.show(if (nowSubscribed) "یادآور قسمت جدید فعال شد" else "یادآور قسمت جدید غیرفعال شد")
    }
}
