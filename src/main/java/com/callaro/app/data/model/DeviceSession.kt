/*
 * Holds one device session, with a current-device flag and expiry as a time and as days.
 */
package com.callaro.app.data.model

data class DeviceSession(
  val id: Int = 0,
  val deviceName: String = "",
  val ip: String = "",
  val isCurrent: Boolean = false,
  val lastSeen: String = "",
  val expiresAt: String = "",
  val expiresInDays: Int = 0,
)
