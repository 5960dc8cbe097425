package app.player

/** The app lock's check (runs the unlock action while the lock is on and the app still locked): AutoSyncEffect. */
typealias ActiveStateEffect = AutoSyncEffect
