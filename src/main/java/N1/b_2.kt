package N1

import androidx.glance.action.Action
import androidx.glance.action.ActionModifier

/** The androidx.glance.action.ActionModifier constructor under its obfuscated name. */
fun b_2(action: Action): ActionModifier = ActionModifier(action)
