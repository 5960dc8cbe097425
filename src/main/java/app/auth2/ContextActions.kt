/*
 * Performs one Context-bound side effect chosen by variant: marking the activity window secure,
 * opening a URL, showing a short toast, or opening a non-blank link. Only variant 0 returns
 * something other than Unit.
 */
package app.auth2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.widget.Toast

class ContextActions(
    val context: Context,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // When context is not an Activity, window is null, no flag is added, and null is
                // handed to WindowFlagDisposable.
                val window = (context as? Activity)?.window
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                return WindowFlagDisposable(window, 0)
            }
            1 -> {
                val url = p1 as String
                // runCatching swallows any failure to start the activity, such as no app handling
                // the URI. The else branch has no such wrapper.
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                return Unit
            }
            2 -> {
                val err = p1 as String
                Toast.makeText(context, err, Toast.LENGTH_SHORT).show()
                return Unit
            }
            else -> {
                val link = p1 as String
                // A blank or whitespace-only link starts nothing.
                if (link.isNotBlank()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
                return Unit
            }
        }
    }
}
