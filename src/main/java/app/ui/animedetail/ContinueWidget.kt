/*
 * Renders a home-screen widget listing entries to continue, read from the JSON array that
 * ContinueStore.saveContinue stores in shared preferences. provideGlance loads and parses that
 * list once, then passes it to WidgetContent, which draws the rounded, padded background. Each row
 * comes from EntryItem, which turns an entry into a tap action that opens MainActivity with a
 * deep-link URI built from the entry's id and slug. Stored data that is missing or cannot be
 * parsed gives an empty list rather than an error.
 */
package app.ui.animedetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.callaro.app.MainActivity
import org.json.JSONArray

class ContinueWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The list is read before provideContent, so the widget keeps showing this snapshot until
        // it is updated again, for example through ContinueStore.updateWidgets.
        val list = loadContinueList(context)
        provideContent {
            WidgetContent(context, list)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun loadContinueList(context: Context): List<WidgetEntry> {
        val json = context.getSharedPreferences("akuma_widget", Context.MODE_PRIVATE)
            .getString("continue_json", null)
            ?: return emptyList()
        return try {
            // optInt gives 0 for a missing or non-numeric id, so the filter drops such entries;
            // for example, an object holding only a title parses but is never shown.
            toWidgetEntries(json)
                .filter { it.id > 0 }
        } catch (e: Throwable) {
            // Malformed JSON makes JSONArray or getJSONObject throw, and the widget then falls
            // back to its empty state.
            emptyList()
        }
    }

    private fun toWidgetEntries(json: String): List<WidgetEntry> {
        val arr = JSONArray(json)
        val out = mutableListOf<WidgetEntry>()
        for (i in 0 until arr.length()) {
            val o = arr.getJSONObject(i)
            out += WidgetEntry(
                id = o.optInt("id"),
                slug = o.optString("slug"),
                title = o.optString("title"),
                subtitle = o.optString("subtitle")
            )
        }
        return out
    }

    @Composable
    fun WidgetContent(context: Context, items: List<WidgetEntry>) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .appWidgetBackground()
                .background(UiTokens.SurfaceSolid)
                .cornerRadius(20.dp)
                .padding(14.dp)
        ) {
            // The column's content is the first commit's widget body (AnimeDetailSections kind 0):
            // the header, then a tappable placeholder that opens the app when the list is empty,
            // or one EntryItem row per entry.
            AnimeDetailSections(items, context, this@ContinueWidget, 0).c(this, currentComposer, 0)
        }
    }

    @Composable
    fun EntryItem(context: Context, e: WidgetEntry, modifier: GlanceModifier) {
        // A blank slug becomes "x" so the URI path always ends in a non-empty segment; id 7 with
        // an empty slug gives the path anime/7/x.
        val slug = if (e.slug.isBlank()) "x" else e.slug
        val uri = Uri.parse("exampleapp://anime/${e.id}/$slug")
        // NEW_TASK is needed to start an activity from outside an activity context, and CLEAR_TOP
        // clears activities above an existing MainActivity instead of stacking another one.
        val launchIntent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (uri != null) {
            launchIntent.action = Intent.ACTION_VIEW
            launchIntent.data = uri
        }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(UiTokens.Surface)
                .cornerRadius(12.dp)
                .clickable(actionStartActivity(launchIntent))
                .padding(horizontal = 12.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = e.title,
                    style = TextStyle(
                        color = ColorProvider(UiTokens.TextPrimary),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    maxLines = 1
                )
                // A blank subtitle is left out, so the row shows only the title line.
                if (e.subtitle.isNotBlank()) {
                    Text(
                        text = e.subtitle,
                        style = TextStyle(
                            color = ColorProvider(UiTokens.TextSecondary),
                            fontSize = 11.sp
                        ),
                        maxLines = 1
                    )
                }
            }
        }
    }
}
