/*
 * Renders one of twelve Compose functions that take only flags and a Composer, picked by
 * $r8$classId, each time it is invoked with a Composer and an Integer. The constructor fixes both
 * the selector and the flags value I$0. invoke discards the Integer's value, passes I$0 with bit 0
 * set through ComposeUtils.updateChangedFlags, and calls the chosen function with that result and
 * the composer. Ids 0 through 10 each pick one function, and every other id falls to BrowseTopBar.
 */
package app.schedule;

import androidx.datastore.preferences.protobuf.k0_2;

import app.browse.components.BrowseComponentsKt;
import app.browse.components.BrowseHeaderKt;
import app.common.CommonScreensKt;
import app.compose.util.AnimeScreensKt;
import kotlin.jvm.functions.Function2;
import app.io.CloseableKt;
import kotlin.Unit;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ActionDispatchLambda implements Function2 {
    /**
     * Flags forwarded on every call; only bit 0 is forced on, so 6 becomes 7 while 7 stays 7.
     */
    public final int I$0;
    public final int $r8$classId;

    /**
     * Flags come first and the selector second, the reverse of the field order; swapping the
     * arguments picks a different target.
     */
    public ActionDispatchLambda(int i, int i2) {
        this.$r8$classId = i2;
        this.I$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.$r8$classId) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CloseableKt.SchedulePlaceholder(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonScreensKt.LoadingScreen(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BrowseHeaderKt.BrowseHeader(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BrowseComponentsKt.EmptyResults(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BrowseComponentsKt.LoadingResults(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                k0_2.o(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AnimeScreensKt.AnimeListPlaceholder(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 7:
                // In this case obj2 is checked with getClass() rather than intValue(); both throw
                // on null, so the case behaves like the rest.
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AnimeScreensKt.AnimeGridPlaceholder(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AnimeScreensKt.AnimeDetailPlaceholder(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BrowseComponentsKt.ErrorResults(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AnimeScreensKt.AnimeEmptyState(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
            // Taken for ids above 10 and for every negative id, so an out-of-range selector
            // renders BrowseTopBar rather than throwing.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BrowseComponentsKt.BrowseTopBar(ComposeUtils.updateChangedFlags(this.I$0 | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
