/*
 * Fetches profile stats through repository.withIo and publishes a successful result's data to
 * emailMutable.
 */
package app.settings

import app.data.remote.FetchProfileStatsCall
import app.data.remote.ResponseMapper4
import app.genre.util.FailureResult
import app.genre.util.SuccessResult

suspend fun SettingsViewModel.telegramConnectCheck() {
        // ResponseMapper4(14) is passed as the mapper, and a FailureResult is ignored, so
        // emailMutable keeps its value.
        when (val result = repository.withIo(FetchProfileStatsCall(repository, null), ResponseMapper4(14))) {
            is SuccessResult -> emailMutable.h(result.data)
            is FailureResult -> {}
        }
    }
