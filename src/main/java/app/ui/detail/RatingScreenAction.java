/*
 * Holds a rating section's arguments and, when invoked with a Composer, calls
 * AdminScreensKt.RatingSection with them plus a flag word built from changedFlags with bit 1 set.
 * The rating, note and both callbacks are forwarded as given, including null, and the second
 * invoke argument is never read.
 */
package app.ui.detail;

import com.callaro.app.data.model.AnimeRating;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingScreenAction implements Function2 {
    public final AnimeRating rating;
    public final boolean isOwned;
    public final String note;
    public final boolean isPublic;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final int changedFlags;

    public RatingScreenAction(AnimeRating rating, boolean isOwned, String note, boolean isPublic, Function0 onEdit, Function0 onDelete, int changedFlags) {
        this.rating = rating;
        this.isOwned = isOwned;
        this.note = note;
        this.isPublic = isPublic;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // A captured changedFlags of 0 becomes 1 before d0, so bit 1 is present in the input
        // whatever was stored.
        int updatedFlags = T.e_2.d0(this.changedFlags | 1);
        AdminScreensKt.RatingSection(rating, isOwned, note, isPublic, onEdit, onDelete, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
