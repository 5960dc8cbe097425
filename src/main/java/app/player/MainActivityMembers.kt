package app.player

import app.data.remote.UserRepository
import com.callaro.app.MainActivity

/** MainActivity's repository as the startup jobs ask for it (getRepository()). */
fun MainActivity.getRepository(): UserRepository = repository
