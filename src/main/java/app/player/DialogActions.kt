package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// The actions of the dialog rows and buttons in EpisodeListLambda.kt, written from those callers.

/** OptionList's row tap: the sleep timer's choice (SleepTimerToast: set, close the list, say so). */
fun selectOption(value: Int, label: String, context: Context, selectedOption: MutableIntState, dialogVisible: MutableState<Boolean>) {
    SleepTimerToast(value, label, context, selectedOption, dialogVisible).invoke()
}

/** CancelDialogButton: the dialog closes; the drafts stay as they were and are read again when it reopens. */
fun cancelDialog(dialogVisible: MutableState<Boolean>, firstDraft: MutableState<*>, secondDraft: MutableState<*>, thirdDraft: MutableState<*>) {
    dialogVisible.value = false
}

/** ConfirmDialogButton: the selected items go to [onConfirm] and the dialog closes. */
fun confirmDialog(selectedItems: ArrayList<*>, onConfirm: (List<*>) -> Unit, dialogVisible: MutableState<Boolean>, draftSelection: MutableState<*>) {
    onConfirm(selectedItems.toList())
    dialogVisible.value = false
}
