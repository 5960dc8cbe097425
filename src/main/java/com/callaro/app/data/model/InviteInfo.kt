package com.callaro.app.data.model

/** 邀请信息。 */
data class InviteInfo(
    val enabled: Boolean = false,
    val code: String = "",
    val link: String = "",
    val conversions: Int = 0,
    val rewards: List<InviteReward> = emptyList()
)
