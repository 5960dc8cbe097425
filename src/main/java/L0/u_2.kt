package L0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

/** L0.u_2: SemanticsPropertiesKt setters. */
object u_2 {
    /** `receiver.contentDescription = text`. */
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    /** `receiver.role = Role(raw)` (the app passes 5, Role.Image). */
    @JvmStatic fun g(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roleOf(role)
    }

    /** The value-less setter between contentDescription (d) and role (g) in declaration order: heading(). */
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver) = receiver.heading()

    private fun roleOf(raw: Int): Role = when (raw) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> error("unknown Role $raw")
    }
}
