/*
 * Describes a subscription plan; every field but slug must be given, and slug defaults to empty.
 */
package com.callaro.app.data.model

data class SubscriptionPlan(
    val id: String,
    val planKey: String,
    val title: String,
    val durationDays: Int,
    val price: Long,
    val slug: String = ""
)
