/*
 * Stores a TextPaint, a text direction heuristic, a break strategy and a hyphenation frequency.
 * They are filled either from the four values directly or from the getters of a platform
 * PrecomputedText.Params. Instances act as value objects: equals compares a chosen set of paint
 * properties plus the three layout settings, hashCode hashes an overlapping set, and toString
 * prints them for diagnostics. The TextPaint is held by reference, so changes made to that paint
 * after construction show up in all three methods.
 */
package app.text;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;


import java.util.Objects;

/**
 * Holds text-rendering parameters used for measuring and laying out paragraphs.
 */
public final class TextLayoutParams {
    /**
     * Only the reference is stored; equals, hashCode and toString read the paint's properties
     * afresh on every call.
     */
    public final TextPaint textPaint;

    public final TextDirectionHeuristic textDirection;

    public final int breakStrategy;

    public final int hyphenationFrequency;

    /**
     * @param breakStrategy        the line break strategy preference.
     * @param hyphenationFrequency the hyphenation frequency preference.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).
                    setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirectionHeuristic).build();
        }

        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Creates text layout parameters from platform precomputed-text parameters.
     *
     * @param params the parameters to copy rendering settings from.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        // Each field comes from the matching getter of params, so a null params throws
        // NullPointerException before any field is set.
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * @return {@code true} if all text-layout-relevant properties are equal.
     */
    @Override
    public final boolean equals(Object other) {
        // The same-instance shortcut returns true before any paint getter is called.
        if (other == this) return true;

        // Any other type, and null, falls through to false, because instanceof is false for null.
        if (other instanceof TextLayoutParams) {
            TextLayoutParams textLayoutParams = (TextLayoutParams) other;
            // Floats are compared with ==, font feature settings with the null-tolerant
            // TextUtils.equals, and the typeface with an explicit null check. The direction
            // heuristic is compared by identity. Font variation settings are not compared, even
            // though toString prints them.
            boolean same = breakStrategy == textLayoutParams.breakStrategy &&
                    hyphenationFrequency == textLayoutParams.hyphenationFrequency &&
                    textPaint.getTextSize() == textLayoutParams.textPaint.getTextSize() &&
                    textPaint.getTextScaleX() == textLayoutParams.textPaint.getTextScaleX() &&
                    textPaint.getTextSkewX() == textLayoutParams.textPaint.getTextSkewX() &&
                    textPaint.getLetterSpacing() == textLayoutParams.textPaint.getLetterSpacing() &&
                    textPaint.isElegantTextHeight() == textLayoutParams.textPaint.isElegantTextHeight() &&
                    TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutParams.textPaint.getFontFeatureSettings()) &&
                    textPaint.getFlags() == textLayoutParams.textPaint.getFlags() &&
                    textPaint.getTextLocales().equals(textLayoutParams.textPaint.getTextLocales()) &&
                    (textPaint.getTypeface() == null ? textLayoutParams.textPaint.getTypeface() == null : textPaint.getTypeface().equals(textLayoutParams.textPaint.getTypeface())) &&
                    (textDirection == textLayoutParams.textDirection);

            return same;
        }

        return false;
    }

    /**
     * @return a hash code based on all text-layout-relevant properties.
     */
    @Override
    public final int hashCode() {
        // Hashes eleven values, and equals also compares each of them. Font feature settings are
        // compared in equals but left out here, which can only add hash collisions. The primitives
        // are boxed, and Objects.hash combines the values in array order.
        Object[] os = new Object[11];
        os[0] = textPaint.getTextSize();
        os[1] = textPaint.getTextScaleX();
        os[2] = textPaint.getTextSkewX();
        os[3] = textPaint.getLetterSpacing();
        os[4] = textPaint.getFlags();
        os[5] = textPaint.getTextLocales();
        os[6] = textPaint.getTypeface();
        os[7] = textPaint.isElegantTextHeight();
        os[8] = textDirection;
        os[9] = breakStrategy;
        os[10] = hyphenationFrequency;
        return Objects.hash(os);
    }

    /**
     * @return a diagnostic string representation.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        // The SDK level is read once, for the variation-settings check below.
        int sdk = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        // getFontVariationSettings exists only from API 26, so on older devices this entry is left
        // out of the string entirely.
        if (sdk >= 26) sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        sb.append(", textDir=" + textDirection);
        sb.append(", breakStrategy=" + breakStrategy);
        sb.append(", hyphenationFrequency=" + hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
