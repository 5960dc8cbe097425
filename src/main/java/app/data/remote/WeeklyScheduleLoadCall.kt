package app.data.remote

import app.genre.util.ApiResult

/** The weekly schedule load under the name app.player.WeeklyCheckScheduler calls. */
suspend fun WeeklyScheduleLoad(repository: UserRepository, forceRefresh: Boolean): ApiResult<*> =
    weeklyScheduleLoad(repository, forceRefresh)
