package app.filter.ui

import android.content.Context
import app.data.remote.AnimeRepository

/** The app context the recent-searches DataStore lives in (the repository's settings session). */
internal val AnimeRepository.context: Context get() = session.context
