package app.character

import androidx.compose.runtime.Composable
import com.callaro.app.data.model.CharacterBrief

/** A character's portrait card: components.CharacterPreviewCard. */
@Composable
fun CharacterCard(character: CharacterBrief, onClick: () -> Unit) =
    components.CharacterPreviewCard(character, loading = false, onSelect = onClick)
