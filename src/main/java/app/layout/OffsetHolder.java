package app.layout;

import T.U_2;
import T.h0_2;

public final class OffsetHolder implements SizeOwner {
    /**
     * Starts from 0L until BoxMeasurePolicy writes a measured size.
     */
    public final h0_2 offsetState = T.e_2.Q(new Z0.j(0L), U_2.m);
}
