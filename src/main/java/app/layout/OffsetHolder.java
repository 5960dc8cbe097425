/*
 * Holds one MutableState, starting at Z0.j(0L), that BoxMeasurePolicy overwrites with measured
 * sizes.
 */
package app.layout;

import T.U_2;
import androidx.compose.runtime.MutableState;

public final class OffsetHolder implements SizeOwner {
    public final MutableState offsetState = T.e_2.Q(new Z0.j(0L), U_2.m);
}
