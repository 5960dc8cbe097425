package app.player

import app.ui.detail.AnimeDetailViewModel

/** `sendReport(name, message, onResult)` as PlayerActions' report case calls it: the view model's [AnimeDetailViewModel.submitReport]. */
internal fun AnimeDetailViewModel.sendReport(episode: String, comment: String, onResult: (Boolean, String) -> Unit) =
    submitReport(episode = episode, comment = comment, callback = onResult)
