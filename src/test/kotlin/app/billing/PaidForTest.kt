package app.billing

import stubs.server.LocalApiServer
import stubs.server.now

/**
 * Test code only: gives [username] an active subscription of [days] days on the local server. The
 * billing stand-in itself never pays: its orders stay awaiting payment.
 */
fun markPaidForTest(username: String, days: Int = 30) {
    LocalApiServer.start()
    val store = LocalApiServer.store
    synchronized(store) {
        val user = store.users.values.first { it.username == username }
        user.premiumUntil = maxOf(user.premiumUntil, now()) + days * 86_400_000L
        user.premiumPlan = store.plans.values.firstOrNull { it.days >= days }?.title ?: "Premium"
    }
}
