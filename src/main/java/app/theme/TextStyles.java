/*
 * Builds one Material3 Typography at class load from styles drawn from two font families. A
 * single-font family serves the first three styles and a four-font family serves the rest. Both
 * families are built first because every style call reads them. The styles then go to
 * P.TypographyCalls.x4, whose result is stored in textStyles.
 */
package app.theme;

import E5.d_2;

import G4.l_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import S0.z_2;

/**
 * Fourteen styles are passed positionally. Reordering a to n changes which slot of Typography each one
 * fills.
 */
public abstract class TextStyles {
    public static final Typography textStyles;

    static {
        // Both arrays have a fixed size, so adding a font means enlarging its array as well; this
        // one is filled only after the four-font family is built.
        Font[] fontsSingle = new Font[1];
        // four-weight family
        Font[] fontsFour = new Font[4];
        // Each font pairs a d_2.b value with a different z_2 constant, l, m, n or o, and styles d
        // to n each pass one of these same four constants.
        fontsFour[0] = d_2.b(2131230723, z_2.l);
        fontsFour[1] = d_2.b(2131230722, z_2.m);
        fontsFour[2] = d_2.b(2131230724, z_2.n);
        fontsFour[3] = d_2.b(2131230721, z_2.o);
        FontFamily fourWeightFamily = S0.FontFamilies.r_2(l_2.I(fontsFour));

        // single-font family
        fontsSingle[0] = d_2.b(2131230720, z_2.l);
        // This family's only entry uses z_2.l, and styles a to c also pass z_2.l with it.
        FontFamily singleFamily = S0.FontFamilies.r_2(l_2.I(fontsSingle));

        // Every create call follows one pattern: two X2.j values, a z_2 constant and a family,
        // with 0L, 0, 0L and 16646105 in the other slots. The second X2.j value is always the
        // larger, as with 34 and 40 here.
        TextStyle a = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(34),
                z_2.l,
                singleFamily, 0L, 0,
                X2.j.c0(40),
                16646105
        );
        TextStyle b;
        TextStyle c;
        TextStyle d;
        TextStyle e;
        TextStyle f;
        TextStyle g;
        TextStyle h;
        TextStyle i;
        TextStyle j;
        TextStyle k;
        TextStyle l;
        TextStyle m;
        TextStyle n;

        b = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(30),
                z_2.l,
                singleFamily, 0L, 0,
                X2.j.c0(36),
                16646105
        );
        c = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(26),
                z_2.l,
                singleFamily, 0L, 0,
                X2.j.c0(32),
                16646105
        );
        // From d onward the four-font family is used; d to f pass z_2.o, with first values 22, 19
        // and 17.
        d = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(22),
                z_2.o,
                fourWeightFamily, 0L, 0,
                X2.j.c0(30),
                16646105
        );
        e = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(19),
                z_2.o,
                fourWeightFamily, 0L, 0,
                X2.j.c0(27),
                16646105
        );
        f = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(17),
                z_2.o,
                fourWeightFamily, 0L, 0,
                X2.j.c0(24),
                16646105
        );
        // g and h pass z_2.n. h and j call X2.j.b0 with 13.5, the only non-integer first values;
        // every other style uses c0 with an int.
        g = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(15),
                z_2.n,
                fourWeightFamily, 0L, 0,
                X2.j.c0(22),
                16646105
        );
        h = N0.TextStyleCalls.create(
                0L,
                X2.j.b0(13.5),
                z_2.n,
                fourWeightFamily, 0L, 0,
                X2.j.c0(20),
                16646105
        );
        // i to k go back to z_2.l, l uses z_2.n, and m and n use z_2.m, with first values 15,
        // 13.5, 12, 13, 12 and 11.
        i = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(15),
                z_2.l,
                fourWeightFamily, 0L, 0,
                X2.j.c0(26),
                16646105
        );
        j = N0.TextStyleCalls.create(
                0L,
                X2.j.b0(13.5),
                z_2.l,
                fourWeightFamily, 0L, 0,
                X2.j.c0(23),
                16646105
        );
        k = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(12),
                z_2.l,
                fourWeightFamily, 0L, 0,
                X2.j.c0(20),
                16646105
        );
        l = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(13),
                z_2.n,
                fourWeightFamily, 0L, 0,
                X2.j.c0(18),
                16646105
        );
        m = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(12),
                z_2.m,
                fourWeightFamily, 0L, 0,
                X2.j.c0(17),
                16646105
        );
        n = N0.TextStyleCalls.create(
                0L,
                X2.j.c0(11),
                z_2.m,
                fourWeightFamily, 0L, 0,
                X2.j.c0(15),
                16646105
        );
        Typography t = P.TypographyCalls.x4(a, b, c, d, e, f, g, h, i, j, k, l, m, n, 1);
        textStyles = t;

        N0.TextStyleCalls.create(
                0L,
                X2.j.c0(24),
                null,
                singleFamily, 0L, 0,
                X2.j.c0(30),
                16646109
        );
    }
}
