package data

import app.data.remote.UserRepository
import app.data.remote.weeklyScheduleLoad
import app.genre.util.ApiResult
import kotlinx.coroutines.CoroutineScope

/** The weekly-schedule load as a withContext block: weeklyScheduleLoad(repository, forceRefresh). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WeeklyScheduleCall(repository: UserRepository, forceRefresh: Boolean, continuation: Any?): suspend CoroutineScope.() -> ApiResult<*> =
    { weeklyScheduleLoad(repository, forceRefresh) }
