package app.settings

/** Which settings or profile dialog is open; [HomeRoute] is none. */
sealed interface SettingsDialog {
    companion object {
        @JvmField val NONE: SettingsDialog = HomeRoute
    }
}

object HomeRoute : SettingsDialog {
    val home: HomeRoute get() = this
}

object LoadingState : SettingsDialog
object ErrorState : SettingsDialog
object EmptyState : SettingsDialog
object IdleState : SettingsDialog
object DoneState : SettingsDialog
object ReadyState : SettingsDialog

/** The settings view model under the name the settings rows use. */
typealias AuthViewModel = SettingsViewModel
