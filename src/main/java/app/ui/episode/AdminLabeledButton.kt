// The labelled icon button ComposableInvoker (app.ui.detail) replays as AdminScreensKt.LabeledTextButton.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import fwd.invokeComposable

/**
 * A text button with an icon before its label, on [containerColor] in [contentColor] (both packed
 * Colors, as the compiled call passes them). Compiled-call form: composer explicit.
 */
fun LabeledTextButton(icon: ImageVector, label: String, containerColor: Long, contentColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        TextButton(onClick, colors = ButtonDefaults.textButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))) {
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(label)
        }
    }
