package app.player

import T.e0_2
import T.*

// Counts down once per second while the condition holds, then runs onFinish at zero.
suspend fun pollingJob(condition: () -> Boolean, onFinish: () -> Unit, remaining: e0_2) {
    if (remaining.e() > 0) while (true) { kotlinx.coroutines.delay(1000); if (condition()) remaining.g(remaining.e() - 1); if (remaining.e() <= 0) break }
    // Only exactly zero fires, so a negative starting count never calls onFinish.
    if (remaining.e() == 0) onFinish()
}
