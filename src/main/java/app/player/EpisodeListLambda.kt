/*
 * Composable pieces of a selection dialog: a column of selectable option rows, plus cancel and
 * confirm buttons. All selection and visibility state is owned by the caller and passed in as
 * Compose state holders. Clicks are forwarded to selectOption, cancelDialog and confirmDialog. The
 * buttons take their visual content from PlayerComposables.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import app.ui.PlayerComposables

/**
 * Draws one full-width row for each (value, label) pair, in list order. A row is highlighted when
 * its value equals selectedOption.intValue, so duplicate values highlight every matching row.
 */
@Composable
fun OptionList(
    options: List<Pair<Int, String>>,
    context: Context,
    selectedOption: MutableIntState,
    dialogVisible: MutableState<Boolean>,
) {
    Column {
        for ((value, label) in options) {
            // Reading intValue during composition subscribes these rows to selectedOption, so a
            // new selection recomposes them and moves the highlight.
            val selected = selectedOption.intValue == value
            // The clip comes before clickable, so the press ripple stays inside the 8dp rounded
            // shape. The padding comes after clickable, so the whole padded area is tappable.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { selectOption(value, label, context, selectedOption, dialogVisible) }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label all the remaining width, which pushes the check icon
                // to the row's end.
                Text(
                    label,
                    modifier = Modifier.weight(1f),
                    color = if (selected) AccentColor else Color.White,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyLarge,
                )
                if (selected) {
                    Icon(
                        Icons.Filled.Check,
                        null,
                        Modifier.size(18.dp),
                        tint = AccentColor,
                    )
                }
            }
        }
    }
}

/**
 * The three drafts are star-projected, so state of any type can be passed. The button only hands
 * them, along with dialogVisible, to cancelDialog.
 */
@Composable
fun CancelDialogButton(
    dialogVisible: MutableState<Boolean>,
    firstDraft: MutableState<*>,
    secondDraft: MutableState<*>,
    thirdDraft: MutableState<*>,
) {
    TextButton(
        onClick = { cancelDialog(dialogVisible, firstDraft, secondDraft, thirdDraft) },
        content = PlayerComposables.cancelButtonContent,
    )
}

@Composable
fun ConfirmDialogButton(
    dialogVisible: MutableState<Boolean>,
    draftSelection: MutableState<*>,
    selectedItems: ArrayList<*>,
    onConfirm: (List<*>) -> Unit,
) {
    // The button passes selectedItems and draftSelection, not a value read here, so confirmDialog
    // decides what reaches onConfirm.
    TextButton(
        onClick = { confirmDialog(selectedItems, onConfirm, dialogVisible, draftSelection) },
        content = PlayerComposables.confirmButtonContent,
    )
}
