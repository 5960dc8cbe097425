package w3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import fwd.invokeComposable

/**
 * w3.j: composable singletons of the site page (AnimeDetailSections kind 11); `c` is the head card's
 * content (no body of it was in the source): the app's name and version.
 */
object j {
    @JvmField val c: Function3<ColumnScope, Composer, Int, Unit> = { _, composer, _ ->
        invokeComposable(composer) {
            val context = LocalContext.current
            val version = remember {
                runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
            }
            Column(Modifier.padding(16.dp)) {
                Text(context.applicationInfo.loadLabel(context.packageManager).toString(),
                    style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                if (!version.isNullOrBlank()) Text(TextUtils2.toPersianDigits("نسخه $version"), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
