/*
 * Captures the arguments of AdminScreensKt.EditableLinkRow (an EpisodeState, a title, four
 * Function1 callbacks, four Function0 callbacks, a Function2 content slot and two flag words) and
 * replays them with a Composer each time it is invoked as a Function2. The second invoke argument
 * is ignored, and the two flag words are adjusted differently before the call.
 */
package app.ui.detail;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final Function1 $onBack;
    public final Function1 $onCastCommentChange;
    public final Function1 $onCommentChange;
    public final Function1 $onFilterChange;
    public final Function0 $onFilterTap;
    public final Function0 $onLoginTap;
    public final Function0 $onReportTap;
    public final Function0 $onDismiss;
    public final EpisodeState $owner;
    public final String $title;
    public final int $$changed;
    public final int $$changed1;
    public final Function2 $content;

    /**
     * Parameters are positional and match EditableLinkRow's order, not the field declaration
     * order: callbacks is stored as $owner, function1 as $onBack, function0 and function02 as
     * $onReportTap and $onFilterTap, function12 to function14 as the three change callbacks, then
     * $onLoginTap and $onDismiss. Neighbouring parameters share types, so a swap compiles
     * silently.
     */
    public ScreenContentInvoker(EpisodeState callbacks, String str, Function1 function1, Function0 function0, Function0 function02, Function2 function2, Function1 function12, Function1 function13, Function1 function14, Function0 function03, Function0 function04, int i, int i2) {
        this.$owner = callbacks;
        this.$title = str;
        this.$onBack = function1;
        this.$onReportTap = function0;
        this.$onFilterTap = function02;
        this.$content = function2;
        this.$onCommentChange = function12;
        this.$onCastCommentChange = function13;
        this.$onFilterChange = function14;
        this.$onLoginTap = function03;
        this.$onDismiss = function04;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word has bit 0 set; $$changed1 goes to T.e_2.d0 as is, so stored
        // values 0 and 0 reach it as 1 and 0.
        int i = T.e_2.d0(this.$$changed | 1);
        int changed1 = T.e_2.d0(this.$$changed1);
        EpisodeState callbacks = this.$owner;
        String str = this.$title;
        Function1 function1 = this.$onBack;
        Function0 function0 = this.$onReportTap;
        Function0 function02 = this.$onFilterTap;
        Function2 function2 = this.$content;
        Function1 function12 = this.$onCommentChange;
        Function1 function13 = this.$onCastCommentChange;
        Function1 function14 = this.$onFilterChange;
        Function0 function03 = this.$onLoginTap;
        Function0 function04 = this.$onDismiss;
        AdminScreensKt.EditableLinkRow(callbacks, str, function1, function0, function02, function2, function12, function13, function14, function03, function04, composer, i, changed1);
        return Unit.INSTANCE;
    }
}
