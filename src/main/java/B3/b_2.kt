package B3

import androidx.compose.ui.graphics.Color
import app.theme.AccentColor
import app.theme.CardBackground
import app.theme.CardScrimColors
import app.theme.TextMuted
import app.theme.TextSecondary
import app.theme.WarningColor

/** The app's theme colours under their merged obfuscated name; only the getters in use. */
object b_2 {
    /** The muted label colour. */
    fun n(): Color = TextMuted

    /** [n] as Java callers see it (ContentLambda): a Color is its packed long there. */
    @JvmStatic @JvmName("n") fun nPacked(): Long = n().value.toLong()

    /** The accent: the active pager dot, links. */
    val z: Color get() = AccentColor

    /** The accent as a getter (method style, NewsDetailLambda): subscription cards and icons. */
    fun b(): Color = AccentColor

    /** The accent of the offer card's icon (field style in the method-style body). */
    val A: Color get() = AccentColor

    /** Secondary text (summaries, prompts). */
    fun m(): Color = TextSecondary

    /** [m] as Java callers see it (the downloads screen's icons): packed. */
    @JvmStatic @JvmName("m") fun mPacked(): Long = m().value.toLong()

    /** The accent as Java callers see it (the downloads screen's in-app play icon): packed. */
    @JvmStatic @JvmName("d") fun dPacked(): Long = AccentColor.value.toLong()

    /** The card surface. */
    fun h(): Color = CardBackground

    /** The scrim laid over a cover, top to bottom. */
    fun k(): List<Color> = CardScrimColors

    /** The warning colour (cancel subscription). */
    val G: Color get() = WarningColor

    /** The accent as the player overlay (±10 s badges), history and search bodies take it (text, spinner, borders). */
    fun f(): Color = AccentColor

    /** The accent in field style: the player's banner, spinners, the search field's cursor, the resume pill. */
    val q: Color get() = AccentColor

    /** The filled buttons' container (retry, pay). */
    val s: Color get() = AccentColor

    /** The news summary card's surface (drawn at half alpha). */
    fun i(): Color = CardBackground
}
