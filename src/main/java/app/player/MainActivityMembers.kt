package app.player

import app.auth.SettingsRepository
import app.data.remote.UserRepository
import com.callaro.app.MainActivity
import kotlinx.coroutines.flow.Flow

/** MainActivity's repository as the startup jobs ask for it (getRepository()). */
fun MainActivity.getRepository(): UserRepository = repository

/** The settings as MainActivity's root content reads them (the theme, the app lock). */
val MainActivity.session: SettingsRepository get() = sessionHolder

/** The app lock is on while the biometric-lock setting is. */
val SettingsRepository.activeFlow: Flow<Boolean> get() = biometricLockFlow

/** The lock setting's last read value, until the store answers. */
val SettingsRepository.initialActive: Boolean get() = biometricLockEnabled
