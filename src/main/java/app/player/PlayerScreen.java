/*
 * Captures every argument of one PlayerOverlaysKt.renderPlayerControls call so that the call can
 * be replayed later with a Composer. The constructor stores the values unchanged. invoke reads
 * them back into locals and passes them in constructor order, followed by the Composer and the two
 * changed values. The second invoke argument is never read.
 */
package app.player;

import androidx.compose.runtime.Composer;
import is.xyz.mpv.MPV;

import java.util.List;

public final class PlayerScreen implements kotlin.jvm.functions.Function2 {
    /**
     * MPV instance handed straight through to the render call; this class never calls it itself.
     */
    public final MPV mpv;
    public final String title;
    public final String subtitle;
    public final int firstCount;
    public final int secondCount;
    public final boolean enabled;
    /**
     * items, selectedIndex and onItemSelected are forwarded as a group and sit next to each other
     * in the render call's argument list.
     */
    public final List items;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    /**
     * options, selectedOption and onOptionSelected are likewise forwarded together, right after
     * the items group.
     */
    public final List options;
    public final String selectedOption;
    public final kotlin.jvm.functions.Function1 onOptionSelected;
    /**
     * The five no-argument callbacks and onValueChange are forwarded in this order, so reordering
     * fields or arguments would wire the wrong callback.
     */
    public final kotlin.jvm.functions.Function0 onFirstClick;
    public final kotlin.jvm.functions.Function0 onSecondClick;
    public final kotlin.jvm.functions.Function0 onThirdClick;
    public final kotlin.jvm.functions.Function0 onFourthClick;
    public final kotlin.jvm.functions.Function0 onFifthClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * changed and changed1 are separate values; only changed gets its lowest bit set before both
     * go through T.e_2.d0.
     */
    public final int changed;
    public final int changed1;

    public PlayerScreen(MPV mpv, String title, String subtitle, int firstCount, int secondCount, boolean enabled, List items, int selectedIndex, kotlin.jvm.functions.Function1 onItemSelected, List options, String selectedOption, kotlin.jvm.functions.Function1 onOptionSelected, kotlin.jvm.functions.Function0 onFirstClick, kotlin.jvm.functions.Function0 onSecondClick, kotlin.jvm.functions.Function0 onThirdClick, kotlin.jvm.functions.Function0 onFourthClick, kotlin.jvm.functions.Function0 onFifthClick, kotlin.jvm.functions.Function1 onValueChange, int changed, int changed1) {
        this.mpv = mpv;
        this.title = title;
        this.subtitle = subtitle;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.enabled = enabled;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.options = options;
        this.selectedOption = selectedOption;
        this.onOptionSelected = onOptionSelected;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.onFifthClick = onFifthClick;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        MPV mpv = this.mpv;
        String title = this.title;
        String subtitle = this.subtitle;
        int firstCount = this.firstCount;
        int secondCount = this.secondCount;
        boolean enabled = this.enabled;
        List items = this.items;
        int selectedIndex = this.selectedIndex;
        kotlin.jvm.functions.Function1 onItemSelected = this.onItemSelected;
        List options = this.options;
        String selectedOption = this.selectedOption;
        kotlin.jvm.functions.Function1 onOptionSelected = this.onOptionSelected;
        kotlin.jvm.functions.Function0 onFirstClick = this.onFirstClick;
        kotlin.jvm.functions.Function0 onSecondClick = this.onSecondClick;
        kotlin.jvm.functions.Function0 onThirdClick = this.onThirdClick;
        kotlin.jvm.functions.Function0 onFourthClick = this.onFourthClick;
        kotlin.jvm.functions.Function0 onFifthClick = this.onFifthClick;
        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
        int changed = this.changed;
        int changed1 = this.changed1;
        // For example, a stored changed of 4 goes in as 4 | 1 = 5, while a stored changed1 of 4
        // goes in as 4.
        PlayerOverlaysKt.renderPlayerControls(mpv, title, subtitle, firstCount, secondCount, enabled, items, selectedIndex, onItemSelected, options, selectedOption, onOptionSelected, onFirstClick, onSecondClick, onThirdClick, onFourthClick, onFifthClick, onValueChange, (Composer) composer, T.e_2.d0(changed | 1), T.e_2.d0(changed1));
        // Always returns the shared kotlin.Unit.INSTANCE value, whatever the render call does.
        return kotlin.Unit.INSTANCE;
    }
}
