package app.theme;

import F.e_2;

import P.D2_2;

public abstract class CornerShapes {
    public static final D2_2 cornerRadii;

    static {
        // Five radii in ascending order, 6, 10, 14, 18, 24, passed positionally.
        D2_2 r = new D2_2(
                e_2.a(6),
                e_2.a(10),
                e_2.a(14),
                e_2.a(18),
                e_2.a(24)
        );
        cornerRadii = r;
    }
}
