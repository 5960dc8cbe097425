package app.security

/** The device-credential check (app.admin.BiometricGate) under the name the settings code uses. */
typealias BiometricAuth = app.admin.BiometricGate
