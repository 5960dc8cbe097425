package app.main

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/** The "log in to send a request" button (SettingsScreenContent 5): closes its dialog and opens "login". */
class MainAction(val navController: NavController, @Suppress("unused") val kind: Int, val dialogState: MutableState<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (dialogState as MutableState<Any?>).value = false
        navController.navigate("login")
        return Unit
    }
}
