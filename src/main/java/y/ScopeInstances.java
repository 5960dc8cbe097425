/*
 * Gives Java callers the Row, Box and Column scope singletons, typed as their public scope
 * interfaces, so scope-only modifiers such as weight and align can be called on them.
 */
package y;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The layout scope singletons of foundation-layout, internal to Kotlin, for y.m0_2 and layout.b_2. */
public final class ScopeInstances {
    /**
     * Has only static accessors, so it is never instantiated.
     */
    private ScopeInstances() {}

    public static RowScope row() {
        return RowScopeInstance.INSTANCE;
    }

    public static BoxScope box() {
        return BoxScopeInstance.INSTANCE;
    }

    public static ColumnScope column() {
        return ColumnScopeInstance.INSTANCE;
    }
}
