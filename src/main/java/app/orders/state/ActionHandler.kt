/*
 * Callback with two behaviours picked by id: id 0 (Context constructor) opens a non-blank string
 * as a URL through an ACTION_VIEW intent, and id 1 (no-arg constructor) writes a Boolean into the
 * receiver's InteractionState.
 */
package app.orders.state

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.input.InteractionState
import app.text.StringUtils

/** Two-case callback: opens a link with an ACTION_VIEW intent, or stores a flag on an [InteractionState]. */
internal class ActionHandler private constructor(
    var receiver: Any?,
    val id: Int,
) : (Any) -> Unit {
    constructor(context: Context) : this(context, 0)

    override fun invoke(value: Any) {
        when (id) {
            0 -> {
                val url = value as String
                if (!StringUtils.isBlank(url)) {
                    val context = receiver as Context
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }
            }
            else -> {
                val enabled = value as Boolean
                // The no-arg constructor leaves receiver null, so nothing is written until
                // receiver is set to an InteractionState.
                val state = receiver as InteractionState?
                if (state != null) {
                    state.enabled = enabled
                }
            }
        }
    }

    constructor() : this(null, 1)
}
