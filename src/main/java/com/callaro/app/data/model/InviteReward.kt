package com.callaro.app.data.model

/** 邀请奖励档位。 */
data class InviteReward(
    val count: Int = 0,
    val days: Int = 0,
    val title: String = ""
)
