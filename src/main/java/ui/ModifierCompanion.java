package ui;

import androidx.compose.ui.Modifier;

/** ui.ModifierCompanion: Modifier.Companion, the same value as modifier.ModifierCompanion. */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier.Companion INSTANCE = modifier.ModifierCompanion.INSTANCE;
}
