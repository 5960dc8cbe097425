/*
 * Refreshes only the subscription in state for a signed-in user, after repository.fetchMe; a
 * failed request leaves the previous subscription in place.
 */
package app.billing

import app.data.remote.ResponseMapper4
import app.data.remote.SubscriptionRequest
import app.genre.util.SuccessResult
import com.callaro.app.data.model.SubscriptionInfo
import kotlinx.coroutines.flow.update

suspend fun SubscriptionViewModel.loadSubscriptionInfo() {
    if (session.value.loggedIn.not()) return
    repository.fetchMe()
    val result = repository.withIo(
            SubscriptionRequest(repository),
            ResponseMapper4(9),
    )
    if (result is SuccessResult) state.update { it.copy(subscription = result.data as SubscriptionInfo?) }
}
