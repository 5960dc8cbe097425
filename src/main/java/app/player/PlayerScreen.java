package app.player;

import androidx.compose.runtime.Composer;
import is.xyz.mpv.MPV;

import java.util.List;

/**
 * Captures every argument of one renderPlayerControls call, so each invoke repeats that call with
 * exactly the same inputs.
 */
public final class PlayerScreen implements T4.e_2 {
    public final MPV mpv;
    public final String title;
    public final String subtitle;
    public final int firstCount;
    public final int secondCount;
    public final boolean enabled;
    public final List items;
    public final int selectedIndex;
    public final T4.c_2 onItemSelected;
    public final List options;
    public final String selectedOption;
    public final T4.c_2 onOptionSelected;
    public final T4.a_2 onFirstClick;
    public final T4.a_2 onSecondClick;
    public final T4.a_2 onThirdClick;
    public final T4.a_2 onFourthClick;
    public final T4.a_2 onFifthClick;
    public final T4.c_2 onValueChange;
    public final int changed;
    public final int changed1;

    public PlayerScreen(MPV mpv, String title, String subtitle, int firstCount, int secondCount, boolean enabled, List items, int selectedIndex, T4.c_2 onItemSelected, List options, String selectedOption, T4.c_2 onOptionSelected, T4.a_2 onFirstClick, T4.a_2 onSecondClick, T4.a_2 onThirdClick, T4.a_2 onFourthClick, T4.a_2 onFifthClick, T4.c_2 onValueChange, int changed, int changed1) {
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
        T4.c_2 onItemSelected = this.onItemSelected;
        List options = this.options;
        String selectedOption = this.selectedOption;
        T4.c_2 onOptionSelected = this.onOptionSelected;
        T4.a_2 onFirstClick = this.onFirstClick;
        T4.a_2 onSecondClick = this.onSecondClick;
        T4.a_2 onThirdClick = this.onThirdClick;
        T4.a_2 onFourthClick = this.onFourthClick;
        T4.a_2 onFifthClick = this.onFifthClick;
        T4.c_2 onValueChange = this.onValueChange;
        int changed = this.changed;
        int changed1 = this.changed1;
        // The low bit of changed is forced on before it goes through T.e_2.d0. changed1 is passed
        // through without that bit set.
        PlayerOverlaysKt.renderPlayerControls(mpv, title, subtitle, firstCount, secondCount, enabled, items, selectedIndex, onItemSelected, options, selectedOption, onOptionSelected, onFirstClick, onSecondClick, onThirdClick, onFourthClick, onFifthClick, onValueChange, (Composer) composer, T.e_2.d0(changed | 1), T.e_2.d0(changed1));
        // Always returns the shared F4.C_2.a value, whatever the render call does.
        return F4.C_2.a;
    }
}
