package com.callaro.app.data.model

/** Subscription state */
data class SubscriptionInfo(
    val active: Boolean = false,
    val title: String = "",
    val daysLeft: Int = 0
)
