/*
 * Holds a health report; with no arguments, status is "ok" and the database counts as connected.
 */
package com.callaro.app.data.model

data class HealthStatus(
    val name: String = "",
    val version: String = "",
    val status: String = "ok",
    val isDatabaseConnected: Boolean = true,
    val serverTime: String = ""
)
