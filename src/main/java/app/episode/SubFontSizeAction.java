/*
 * Applies a chosen subtitle font size: it first reports the size to onSizeChange, then writes a
 * scaled whole number to mpv's sub-font-size property.
 */
package app.episode;

import is.xyz.mpv.MPV;

public final class SubFontSizeAction implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 onSizeChange;
    public final float size;
    public final MPV mpv;


    public SubFontSizeAction(
        kotlin.jvm.functions.Function1 onSizeChange,
        float size,
        MPV mpv
    ) {

        this.onSizeChange = onSizeChange;
        this.size = size;
        this.mpv = mpv;

    }

    @Override
    public final Object invoke() {
        Float boxed = this.size;
        // The callback runs before mpv is touched. For the mpv value, 18 becomes (int) 39.6 = 39,
        // because the cast truncates toward zero.
        this.onSizeChange.invoke(boxed);
        // mpv's sub-font-size is the selected size scaled by 2.2
        this.mpv.setPropertyInt("sub-font-size", (int) (this.size * 2.2F));
        return kotlin.Unit.INSTANCE;
    }
}
