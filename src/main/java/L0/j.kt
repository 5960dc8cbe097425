/*
 * Short alias for SemanticsPropertyReceiver, the receiver of semantics property blocks.
 */
package L0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias j = SemanticsPropertyReceiver
