/*
 * Exposes Modifier.Companion as a static constant; the private constructor prevents instances.
 */
package modifier;

import androidx.compose.ui.Modifier;

/** modifier.ModifierCompanion: Modifier.Companion, the empty modifier. */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
