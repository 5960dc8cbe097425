package app.player

import com.callaro.app.MainActivity

// Collects the auth state flow for as long as the calling coroutine runs.
suspend fun startupCollect(activity: MainActivity, onReady: (String) -> Unit) {
    // Suspends until the flow completes or the caller is cancelled. Every emitted value goes to
    // the id-0 collector.
    activity.repository.auth.state.collect(StringCollector(0, onReady))
}
