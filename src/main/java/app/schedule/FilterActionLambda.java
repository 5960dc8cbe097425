/*
 * Renders one of four chip or label composables from captured arguments when invoked with a
 * Composer and an Integer. $r8$classId picks CountdownLabel, StatusLabel, FilterChipItem or
 * GenreChip. Every target receives f$0 as its subject, f$2 as its boolean and f$1 as a Modifier or
 * click callback, then the composer and I$0 with bit 0 set after ComposeUtils.updateChangedFlags.
 * The second constructor fixes the selector at 0.
 */
package app.schedule;

import app.browse.components.BrowseComponentsKt;
import androidx.compose.ui.Modifier;
import app.compose.util.AnimeScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.io.CloseableKt;
import kotlin.Unit;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.episode.AdminScreensKt;

import com.callaro.app.data.model.FilterOption;

public final class FilterActionLambda implements Function2 {
    public final Object f$0;
    public final Object f$1;
    public final boolean f$2;
    public final int $r8$classId;
    public final int I$0;

    /**
     * The boolean is the second parameter, but the second Object lands in f$1, so argument order
     * differs from field order.
     */
    public FilterActionLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = z;
        this.f$1 = obj2;
        this.I$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 need f$1 to be a Modifier, while case 2 and the default need a
        // Function0; a mismatch throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                // The Integer is only null-checked by getClass(); its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CloseableKt.CountdownLabel(this.f$2, (CountdownTime) this.f$0, (Modifier) this.f$1, composer, ComposeUtils.updateChangedFlags(this.I$0 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AdminScreensKt.StatusLabel((String) this.f$0, this.f$2, (Modifier) this.f$1, composer2, ComposeUtils.updateChangedFlags(this.I$0 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BrowseComponentsKt.FilterChipItem((FilterOption) this.f$0, this.f$2, (Function0) this.f$1, composer3, ComposeUtils.updateChangedFlags(this.I$0 | 1));
                return Unit.INSTANCE;
            default:
                // Any selector other than 0, 1 or 2, including negatives, lands here, so f$0 must
                // then be a String.
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnimeScreensKt.GenreChip((String) this.f$0, this.f$2, (Function0) this.f$1, composer4, ComposeUtils.updateChangedFlags(this.I$0 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds case 0, so f$0 holds a Countdown and f$1 a Modifier.
     */
    public FilterActionLambda(boolean z, CountdownTime countdown, Modifier composeModifier, int i) {
        // Fields are set in the order case 0 reads them: boolean, countdown, modifier, flags.
        this.$r8$classId = 0;
        this.f$2 = z;
        this.f$0 = countdown;
        this.f$1 = composeModifier;
        this.I$0 = i;
    }
}
