/*
 * Stores an episode, four display flags and an open callback, and replays them into
 * AdminScreensKt.renderEpisode with a Composer and adjusted flags each time it is invoked as a
 * Function2; the second invoke argument is ignored.
 */
package app.ui.detail;

import androidx.compose.runtime.Composer;

import com.callaro.app.data.model.Episode;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EpisodeComposableInvoker implements Function2 {
    public final int $$changed;
    public final Episode $episode;
    public final boolean $isLatest;
    public final Function0<Unit> $onOpen;
    public final boolean $scheduleLoading;
    public final boolean $seen;
    public final boolean $showSchedule;

    /**
     * The four booleans are positional: z, z2, z3 and z4 become $seen, $isLatest, $showSchedule
     * and $scheduleLoading, and renderEpisode receives them in that same order, so a swap at the
     * call site compiles silently.
     */
    public EpisodeComposableInvoker(Episode episode, boolean z, boolean z2, boolean z3, boolean z4, Function0<Unit> function0, int i) {
        this.$episode = episode;
        this.$seen = z;
        this.$isLatest = z2;
        this.$showSchedule = z3;
        this.$scheduleLoading = z4;
        this.$onOpen = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // $$changed has bit 0 set before T.e_2.d0, so a stored 2 reaches it as 3.
        int i = T.e_2.d0(this.$$changed | 1);
        Episode episode = this.$episode;
        boolean z = this.$scheduleLoading;
        Function0<Unit> function0 = this.$onOpen;
        AdminScreensKt.renderEpisode(episode, this.$seen, this.$isLatest, this.$showSchedule, z, function0, composer, i);
        return Unit.INSTANCE;
    }
}
