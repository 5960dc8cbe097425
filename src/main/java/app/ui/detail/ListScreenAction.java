/*
 * Captures the arguments of a season list and replays them through AdminScreensKt.showSeasonList
 * each time it is invoked with a Composer, returning Unit. Every field is final and invoke reads
 * but never writes them, so repeated invocations pass the same inputs. The flag word is
 * changedFlags with bit 1 set, passed through d0.
 */
package app.ui.detail;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class ListScreenAction implements Function2 {
    public final List seasons;
    public final boolean isSeasonMode;
    public final boolean isEditing;
    /**
     * selectedCount and seasonIndex are plain ints stored without range checks. Nothing here
     * compares seasonIndex with the size of seasons or selectedCount with selectedIds.
     */
    public final int selectedCount;
    public final int seasonIndex;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final Function0 onAdd;
    public final Function0 onDismiss;
    public final Set selectedIds;
    public final int changedFlags;

    public ListScreenAction(List seasons, boolean isSeasonMode, boolean isEditing, int selectedCount, int seasonIndex, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onToggle, Function0 onAdd, Function0 onDismiss, Set selectedIds, int changedFlags) {
        this.seasons = seasons;
        this.isSeasonMode = isSeasonMode;
        this.isEditing = isEditing;
        this.selectedCount = selectedCount;
        this.seasonIndex = seasonIndex;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
        this.selectedIds = selectedIds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int updatedFlags = T.e_2.d0(this.changedFlags | 1);
        // selectedIds goes tenth, after the two Function0 callbacks, matching its constructor
        // position rather than sitting beside selectedCount.
        AdminScreensKt.showSeasonList(seasons, isSeasonMode, isEditing, selectedCount, seasonIndex, onSelect, onToggle, onAdd, onDismiss, selectedIds, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
