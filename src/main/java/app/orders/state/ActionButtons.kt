/*
 * Renders one of eleven fixed pieces of UI content, chosen by an integer index inside a class with
 * a private constructor. The only instances created are the companion constants for indices 0
 * through 10. Each instance's block is a composable lambda that calls invoke on that instance, and
 * invoke branches on the index to emit a card header, a button label, an icon-and-label row or a
 * spacer. Callers pick a constant and either compose block or call invoke directly, and no state
 * is kept beyond the immutable index.
 */
package app.orders.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.onError
import app.theme.onTertiary
import S0.o
import P.o
import P.l
import P.n
import y.a
import y.c
import f0.r
import f0.t

// Content of cards, buttons and list items, chosen by index.
class ActionButtons private constructor(val index: Int) {
    /**
     * Because the constructor is private, these constants are the only values, and each index maps
     * to one branch of invoke; for example, DEFAULT_RETRY_BUTTON holds 10, which has no case of
     * its own and falls to the else branch.
     */
    companion object {
        @JvmField val CARD_CONTENT = ActionButtons(0)
        @JvmField val SEND_BUTTON = ActionButtons(1)
        @JvmField val TEXT_BUTTON_CONTENT = ActionButtons(2)
        @JvmField val SPACER_ITEM = ActionButtons(3)
        @JvmField val RETRY_BUTTON = ActionButtons(4)
        @JvmField val DETAILS_BUTTON = ActionButtons(5)
        @JvmField val LOGOUT_BUTTON = ActionButtons(6)
        @JvmField val LOGOUT_FACTORY_BUTTON = ActionButtons(7)
        @JvmField val CLOSE_BUTTON = ActionButtons(8)
        @JvmField val RETRY_BUTTON_ALT = ActionButtons(9)
        @JvmField val DEFAULT_RETRY_BUTTON = ActionButtons(10)
    }

    /** This content as a composable lambda, the block the Java slot holders wrap in a ComposableLambda. */
    @JvmField val block: @Composable () -> Unit = { this@ActionButtons() }

    /**
     * Emits this index's content into the calling composition, so it must run from a composable
     * context, which block provides when it is wrapped as a lambda.
     */
    @Composable
    operator fun invoke() {
        when (index) {
            // Index 0 is a header row padded by 16 dp: a 32 dp icon tinted with onError, a 12 dp
            // gap, then a column holding a title and a subtitle coloured with onTertiary.
            0 -> {
                Row(
                    Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.a,
                    verticalAlignment = Alignment.r
                ) {
                    Icon(
                        R3.a_2.p(),
                        null,
                        Modifier.size(32.dp),
                        onError
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(
                        verticalArrangement = Arrangement.c,
                        horizontalAlignment = Alignment.t
                    ) {
                        Text("اپ نمونه", color = MaterialTheme.colorScheme.o, fontWeight = FontWeight.o)
                        Text(
                            "دانلود و تماشای انیمه با زیرنویس فارسی",
                            color = onTertiary,
                            style = MaterialTheme.typography.l
                        )
                    }
                }
            }
            1 -> Text("ارسال پیام")
            // Index 2 places an 18 dp icon and its label 4 dp apart, with both tinted onError.
            2 -> Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.r
            ) {
                Icon(
                    V4.a_2.y(),
                    null,
                    Modifier.size(18.dp),
                    onError
                )
                Text(
                    "دیده شدن همه",
                    color = onError,
                    fontWeight = FontWeight.o,
                    style = MaterialTheme.typography.n
                )
            }
            // Index 3 adds only 16 dp of vertical space and shows no text.
            3 -> Spacer(Modifier.height(16.dp))
            4 -> Text("تلاش مجدد")
            // Index 5 emits an icon and a label with no Row of its own, so the caller's layout
            // scope, such as a button's content row, decides how they sit; the 4 dp end padding
            // separates the icon from the text.
            5 -> {
                Icon(
                    E2.f_2.x(),
                    null,
                    Modifier.padding(end = 4.dp)
                )
                Text("جزئیات فاکتور")
            }
            6 -> Text("پرداخت")
            7 -> Text("پرداخت فاکتور")
            8 -> Text("بستن")
            // Indices 4 and 9 and the else branch, reached only by index 10, all show the same
            // label literal.
            9 -> Text("تلاش مجدد")
            else -> Text("تلاش مجدد")
        }
    }
}
