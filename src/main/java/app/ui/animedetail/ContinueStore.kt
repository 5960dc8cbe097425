package app.ui.animedetail

import android.content.Context
import androidx.glance.appwidget.updateAll
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONArray
import org.json.JSONObject

object ContinueStore {
    /**
     * Keeps only the first six items. The prefs name and key must match the reader in
     * ContinueWidget.
     */
    fun saveContinue(context: Context, items: List<WidgetEntry>) {
        val arr = JSONArray()
        items.take(6).forEach { e ->
            arr.put(
                JSONObject()
                    .put("id", e.id)
                    .put("slug", e.slug)
                    .put("title", e.title)
                    .put("subtitle", e.subtitle)
            )
        }
        context.getSharedPreferences("akuma_widget", Context.MODE_PRIVATE)
            .edit().putString("continue_json", arr.toString()).apply()
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun updateWidgets(context: Context) {
        // Refreshes every placed widget instance. Any failure other than cancellation is swallowed,
        // so callers never see an error.
        try {
            ContinueWidget().updateAll(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Widget refresh failures are ignored
        }
    }
}
