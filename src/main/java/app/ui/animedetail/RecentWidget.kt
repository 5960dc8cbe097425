package app.ui.animedetail

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import android.content.Context
import fwd.invokeComposable

/** The continue-watching widget under the name the widget body (AnimeDetailSections kind 0) uses. */
typealias RecentWidget = ContinueWidget

/** One entry row, compiled call: ContinueWidget.EntryItem with the given composer. */
fun ContinueWidget.EntryRow(context: Context, entry: WidgetEntry, modifier: GlanceModifier, composer: Composer, changed: Int) =
    invokeComposable(composer) { EntryItem(context, entry, modifier) }
