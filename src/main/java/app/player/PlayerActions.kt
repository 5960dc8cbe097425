/*
 * Packs several unrelated click handlers into one Function0: an integer id picks the branch of
 * invoke, and four untyped slots hold what that branch needs, cast back on every call. The public
 * constructors differ only in how they order their arguments into the slots. A caller must
 * therefore pair a constructor and id whose layout matches that branch's casts, or invoke throws
 * ClassCastException. Handlers act by mutating Compose state holders or by calling mpv, a view
 * model or caller-supplied lambdas.
 */
package app.player

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.ui.detail.AnimeDetailViewModel
import app.ui.detail.ClipboardCopier
import app.ui.episode.getBooleanValue
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.Episode
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click callbacks selected by [id]; each case reads the values it captured from the four fields.
class PlayerActions private constructor(
    private val id: Int,
    private val first: Any?, private val second: Any?,
    private val third: Any?, private val fourth: Any?
) : Function0<Unit> {

    // 3 — Close the dialog and clear both fields unless the flag is set
    constructor(
        condition: MutableState<Boolean>,
        dialogVisible: MutableState<Boolean>,
        nameState: MutableState<String>,
        messageState: MutableState<String>,
    ) : this(3, condition, dialogVisible, nameState, messageState)

    // 4 — Copy English name to clipboard and notify
    constructor(
        context: Context,
        anime: AnimeSummary,
        hapticFeedback: HapticFeedback,
        onCopied: (String) -> Unit,
    ) : this(4, onCopied, context, hapticFeedback, anime)

    /**
     * Kotlin overload resolution picks this constructor over the Any version whenever all three
     * non-target arguments are MutableState, and the slot order then differs. Here the states fill
     * first, third and fourth in argument order. For example, (vm, name, message, result, 2) gives
     * the layout case 2 reads.
     */
    constructor(
        target: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        id: Int,
    ) : this(id, firstState, target, secondState, thirdState)

    /**
     * Maps state to first, target to second, value to third and extra to fourth; cases 0, 1 and 6
     * read their slots in this order.
     */
    constructor(
        target: Any?,
        value: Any?,
        extra: Any?,
        state: Any?,
        id: Int,
    ) : this(id, state, target, value, extra)

    // 5 — Submit episode number input
    constructor(
        episodes: ArrayList<Episode>,
        selectedEpisodeNumber: (Episode) -> Unit,
        epNumInput: MutableState<String>,
        errorMsg: MutableState<String>,
    ) : this(5, epNumInput, episodes, selectedEpisodeNumber, errorMsg)

    override fun invoke() {
        // Any id outside 0–7 falls to the else branch, which forwards the three string values plus
        // "normal" to the lambda in second.
        when (id) {
            0 -> { // Seek back 10000ms
                val mpv = second as MPV
                val pos = fourth as MutableLongState
                // The new position is clamped at zero. From 7500 ms the raw target is -2500, so
                // mpv receives "0.0"; from 25000 ms it receives "15.0" seconds, absolute. The
                // position state is updated at once and isSeeking is raised; nothing here lowers
                // it.
                val newPos = (pos.longValue - 10000L).coerceAtLeast(0L)
                mpv.command(arrayOf("seek", (newPos / 1000.0).toString(), "absolute"))
                pos.longValue = newPos
                (first as MutableState<Boolean>).value = true
                (third as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            1 -> { // Submit for the selected comment and dismiss dialog
                val svc = second as (Int?, String) -> Unit
                svc(
                    (third as CommentItem).id,
                    (fourth as String)
                )
                (first as MutableState<Boolean>).value = false
            }
            2 -> { // Send the trimmed name and message through the view model
                val vm = second as AnimeDetailViewModel
                val nameState = first as MutableState<String>
                val messageState = third as MutableState<String>
                vm.sendReport(
                    nameState.value.trim(),
                    messageState.value.trim(),
                    onResult = ClipboardCopier(fourth as MutableState<String>, nameState, messageState, 0)
                )
            }
            3 -> { // Close the dialog and clear both fields unless the flag is set
                if (!getBooleanValue(first as MutableState<Boolean>)) {
                    (second as MutableState<Boolean>).value = false
                    (third as MutableState<String>).value = ""
                    (fourth as MutableState<String>).value = ""
                }
            }
            4 -> { // Copy English name to clipboard and notify
                val c = second as Context
                (c.getSystemService("clipboard") as? ClipboardManager)?.let {
                    it.setPrimaryClip(ClipData.newPlainText("نام انگلیسی انیمه", (fourth as AnimeSummary).titleEn))
                }
                (third as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (first as (String) -> Unit)("نام انگلیسی کپی شد")
            }
            5 -> { // Submit episode number input
                val rawInput = first as MutableState<String>
                val input = rawInput.value.trim()
                // Blank input skips the search and sets the enter-number message. Any other input
                // returns at the end of this block.
                if (!input.isBlank()) {
                    val targetNum = input.toIntOrNull()
                    // The first match in list order wins. Input " 07 " trims to "07" and parses to
                    // 7, matching an episode with position 7 or with number "007" after the
                    // leading zeros are stripped. A number made only of zeros strips to empty and
                    // never matches. Non-numeric input matches nothing.
                    val target = (second as ArrayList<Episode>).firstOrNull {
                        (it.position > 0 && it.position == targetNum) ||
                            (targetNum != null && it.number.trimStart('0').toIntOrNull() == targetNum)
                    }
                    // A locked match gets the unplayable message instead of being selected; no
                    // match gets a message that includes the raw input.
                    if (target != null && !target.locked) {
                        (third as (Episode) -> Unit)(target)
                    } else if (target != null) {
                        (fourth as MutableState<String>).value = "این قسمت فعلاً قابل پخش نیست"
                    } else {
                        (fourth as MutableState<String>).value = "قسمت $input موجود نیست"
                    }
                    return
                }
                (fourth as MutableState<String>).value = "شماره قسمت را وارد کنید"
            }
            6 -> { // Scroll to the first line that starts with the given heading
                val lines = second as List<String>
                val heading = fourth as String
                val target = lines.indexOfFirst {
                    it.startsWith("### $heading")
                }
                // indexOfFirst returns -1 when no line starts with "### " plus the heading, and
                // then nothing scrolls. The scroll runs in a launched coroutine because
                // animateScrollToItem suspends.
                if (target >= 0) {
                    val listState = first as LazyListState
                    (third as CoroutineScope).launch {
                        listState.animateScrollToItem(target)
                    }
                }
            }
            7 -> { // Run the callback only when all three flags are false
                if (!(first as MutableState<Boolean>).value &&
                    !(third as MutableState<Boolean>).value &&
                    !(fourth as MutableState<Boolean>).value)
                    (second as () -> Unit)()
            }
            else -> { // Pass the three field values with mode "normal"
                (second as (String, String, String, String) -> Unit)(
                    (first as MutableState<String>).value,
                    (third as MutableState<String>).value,
                    (fourth as MutableState<String>).value,
                    "normal"
                )
            }
        }
    }
}
