package app.character

import androidx.navigation.NavOptionsBuilder
import home.NavOptionsSetter

/** The single-top nav options a character's anime row opens with (DispatchAction 1). */
val CharacterNavSetter: (NavOptionsBuilder) -> Unit = NavOptionsSetter.DEFAULT_NAVIGATION
