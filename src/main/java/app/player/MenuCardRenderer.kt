/*
 * Draws one of two Compose pieces behind a three-argument function object: a rounded lock banner
 * that unlocks on tap, or a list of dashboard menu rows. The public constructors pick the piece
 * only by the order of menuState and context. invoke forwards the given composer to the stored
 * composable content, which reads caseIndex to choose its branch. The banner hands menuState to
 * its click handler, while the list reads its menu items from menuState each time it composes.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.orders.state.DashboardState
import app.settings.MenuActionLauncher
import app.theme.accentColor

/**
 * The private constructor takes the case index directly; callers reach it only through the two
 * public constructors.
 */
class MenuCardRenderer private constructor(
    val caseIndex: Int,
    val menuState: MutableState<*>,
    val context: Context
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Putting menuState first selects the menu list (case 1).
     */
    constructor(menuState: MutableState<*>, context: Context) : this(1, menuState, context)
    /**
     * Putting context first selects the lock banner (case 0).
     */
    constructor(context: Context, menuState: MutableState<*>) : this(0, menuState, context)

    /** Runs [content] with the given composer, the way the runtime invokes a composable lambda. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The scope and changed arguments are ignored; the content always runs with changed flags
        // of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
    }

    /**
     * caseIndex is fixed at construction, so each instance always draws the same branch.
     */
    private val content: @Composable () -> Unit = {
        when (caseIndex) {
            0 -> {
                val shape = RoundedCornerShape(24.dp)
                // Keyed on context, so the handler is rebuilt only when the context changes; it
                // also captures menuState.
                val clickHandler = remember(context) { ScreenComposablesOpenUnlock(context, menuState, 0) }
                // Clip comes before background and clickable, so both the fill and the touch
                // feedback follow the rounded shape, and padding after clickable makes the padded
                // area part of the touch target.
                Box(
                    modifier = Modifier
                        .clip(shape)
                        .background(Color(0xEE11121A))
                        .border(1.dp, Color(0x33FFFFFF), shape)
                        .clickable(onClick = clickHandler)
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = E5.m_2.v(),
                            contentDescription = "باز کردن قفل",
                            modifier = Modifier.size(20.dp),
                            tint = accentColor()
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "صفحه قفل است (لمس برای باز کردن)",
                            color = m0.t_2(m0.t_2.c).color,
                            fontWeight = S0.z_2.o,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
            else -> {
                // Casts menuState's value to DashboardState on every composition; any other value
                // throws.
                Column(
                    modifier = Modifier.padding(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    (menuState.value as DashboardState).menuItems.forEachIndexed { index, item ->
                        if (index > 0) {
                            // A divider precedes each item except the first, so three items get
                            // two dividers.
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 6.dp),
                                color = MaterialTheme.colorScheme.surfaceVariant
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = item.label,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = S0.z_2.m,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            // Items with a blank url get no button, so only their label shows.
                            if (!item.url.isBlank()) {
                                // Keyed on both item and context, so each row keeps its own
                                // launcher across recompositions and gets a new one only when
                                // either changes.
                                val clickHandler = remember(item, context) { MenuActionLauncher(item, 1, context) }
                                IconButton(
                                    onClick = clickHandler,
                                    modifier = Modifier.size(32.dp)
                                ) {
                                    Text(text = "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
