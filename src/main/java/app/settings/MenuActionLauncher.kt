package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.callaro.app.data.model.MenuItem

/** A dashboard menu row's button (MenuCardRenderer, kind 1): opens the item's link in the browser. */
class MenuActionLauncher(private val item: MenuItem, kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
