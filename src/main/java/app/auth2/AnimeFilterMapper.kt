/*
 * A function object whose behaviour is chosen by variant. Variant 0 maps a UiState to a copy with
 * registerMode set to enabled. Variant 1 sets an accessibility content description. Any other
 * variant builds a string key from an AnimeSummary.
 */
package app.auth2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callaro.app.data.model.AnimeSummary

class AnimeFilterMapper(
    val variant: Int,
    val enabled: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Each branch casts p1 with as, so an argument of the wrong type throws
                // ClassCastException.
                val ui = p1 as UiState
                return ui.copy(registerMode = enabled)
            }
            1 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = if (enabled) {
                    "اشتراک ویژه فعال — مشاهده پلن\u200cها"
                } else {
                    "ارتقا به اشتراک ویژه"
                }
                return Unit
            }
            else -> {
                val summary = p1 as AnimeSummary
                // For example, enabled true and id 42 give "true-42".
                return "${enabled}-${summary.id}"
            }
        }
    }
}
