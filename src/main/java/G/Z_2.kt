package G

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import fwd.cast
import fwd.isDefault

/** G.Z_2: KeyboardActions, built as `Z_2(onDone, onGo, onNext, mask)`; mask bit i = action i defaulted (null). */
typealias Z_2 = KeyboardActions

fun Z_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?, mask: Int): KeyboardActions = KeyboardActions(
    onDone = if (mask.isDefault(0)) null else cast<(KeyboardActionScope.() -> Unit)?>(onDone),
    onGo = if (mask.isDefault(1)) null else cast<(KeyboardActionScope.() -> Unit)?>(onGo),
    onNext = if (mask.isDefault(2)) null else cast<(KeyboardActionScope.() -> Unit)?>(onNext),
)
