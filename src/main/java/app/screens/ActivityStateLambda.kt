package app.screens

import androidx.compose.runtime.mutableStateOf
import com.callaro.app.MainActivity

/** The saveable "unlocked" flag's initializer of MainActivity's root content: a new state, locked (false). */
class ActivityStateLambda(val activity: MainActivity, @Suppress("unused") val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
