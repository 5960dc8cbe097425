/*
 * Fills the drawing area with one color. Alpha starts at 1 and colorFilter at null, d and e
 * replace them, and i passes all three to d_2.C. Equality and hashing depend on color alone.
 */
package app.painter;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.ColorFilter;
import m0.t_2;

import o0.d_2;

import app.painter.c_2;

public final class ColorPainter extends c_2 {

    public final long color;
    public float alpha;
    public ColorFilter colorFilter;

    public ColorPainter(long j) {
        this.color = j;
        this.alpha = 1.0f;
    }

    @Override
    public final long h() {
        return 9205357640488583168L;
    }

    @Override
    public final void i(DrawScope scope) {
        // Only color, alpha and colorFilter vary between calls; the zero longs and 86 are fixed.
        d_2.C(scope, this.color, 0L, 0L, this.alpha, this.colorFilter, 86);
    }

    @Override
    public final void d(float f) {
        this.alpha = f;
    }

    @Override
    public final void e(ColorFilter colorFilter2) {
        this.colorFilter = colorFilter2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Alpha and colorFilter are not compared, so two painters of the same color are equal
            // even at different alpha.
            return obj instanceof ColorPainter && t_2.d(this.color, ((ColorPainter) obj).color);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i = t_2.h;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "ColorPainter(color="
                .concat(t_2.j(this.color))
                .concat(")");
    }
}
