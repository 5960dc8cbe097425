package app.player

/** The notification-permission request at start: NotificationPermissionEffect. */
typealias PermissionRequestEffect = NotificationPermissionEffect
