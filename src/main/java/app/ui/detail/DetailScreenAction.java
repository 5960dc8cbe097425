/*
 * Stores the full argument list of the anime detail screen, thirty-eight values plus four
 * changed-flag words, and replays it through AdminScreensKt.AnimeDetailScreen when invoked with a
 * Composer. The constructor only assigns fields, and invoke reads them in declaration order, so
 * the class is a fixed snapshot of one call. Only the first flag word gets bit 1 set. All four
 * words pass through d0 and follow the Composer as the last four arguments.
 */
package app.ui.detail;

import com.callaro.app.data.model.AnimeDemandInfo;
import com.callaro.app.data.model.AnimeDetail;
import com.callaro.app.data.model.AnimeRating;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class DetailScreenAction implements Function2 {
    public final AnimeDetail detail;
    public final boolean hasTrailer;
    public final boolean isFavorite;
    public final boolean isWatched;
    public final boolean isLoggedIn;
    public final String title;
    public final boolean isNsfw;
    public final AnimeRating rating;
    public final boolean showRating;
    public final String subtitle;
    public final Function0 onPlay;
    public final Function0 onFavorite;
    public final Function0 onShare;
    public final Function0 onDownload;
    public final Function0 onComment;
    public final kotlin.jvm.functions.Function1 onOpenReviews;
    public final kotlin.jvm.functions.Function1 onOpenEpisode;
    public final kotlin.jvm.functions.Function1 onOpenCast;
    public final boolean isExpanded;
    public final Function0 onBack;
    public final kotlin.jvm.functions.Function1 onOpenRelated;
    public final kotlin.jvm.functions.Function1 onCollapse;
    public final Function2 onLoadMore;
    public final kotlin.jvm.functions.Function1 onTagClick;
    public final Function0 onExpandToggle;
    /**
     * sortMode is a three-argument function value rather than a plain mode; it is stored and
     * forwarded here without ever being called.
     */
    public final kotlin.jvm.functions.Function3 sortMode;
    public final Function2 onSortChange;
    public final kotlin.jvm.functions.Function1 onRefresh;
    /**
     * relatedItems, genres and selectedIds keep the same references the constructor received; this
     * class reads them only to forward them, so changes made elsewhere to those collections are
     * seen by AnimeDetailScreen.
     */
    public final List relatedItems;
    public final List genres;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final Function0 onError;
    public final Function0 onRetry;
    public final Set selectedIds;
    public final AnimeDemandInfo demandInfo;
    public final boolean isRefreshing;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    /**
     * The four flag words must stay in this order. invoke passes changedFlags0 through
     * changedFlags3 positionally after the Composer, so swapping any two would hand each word to
     * the wrong slot.
     */
    public final int changedFlags0;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Arguments are taken positionally in field order and assigned without checks, so a null
     * title, rating or callback reaches AnimeDetailScreen as given.
     */
    public DetailScreenAction(AnimeDetail detail, boolean hasTrailer, boolean isFavorite, boolean isWatched, boolean isLoggedIn, String title, boolean isNsfw, AnimeRating rating, boolean showRating, String subtitle, Function0 onPlay, Function0 onFavorite, Function0 onShare, Function0 onDownload, Function0 onComment, kotlin.jvm.functions.Function1 onOpenReviews, kotlin.jvm.functions.Function1 onOpenEpisode, kotlin.jvm.functions.Function1 onOpenCast, boolean isExpanded, Function0 onBack, kotlin.jvm.functions.Function1 onOpenRelated, kotlin.jvm.functions.Function1 onCollapse, Function2 onLoadMore, kotlin.jvm.functions.Function1 onTagClick, Function0 onExpandToggle, kotlin.jvm.functions.Function3 sortMode, Function2 onSortChange, kotlin.jvm.functions.Function1 onRefresh, List relatedItems, List genres, kotlin.jvm.functions.Function1 onScroll, Function0 onError, Function0 onRetry, Set selectedIds, AnimeDemandInfo demandInfo, boolean isRefreshing, Function0 onDismiss, Function0 onCancel, int changedFlags0, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.detail = detail;
        this.hasTrailer = hasTrailer;
        this.isFavorite = isFavorite;
        this.isWatched = isWatched;
        this.isLoggedIn = isLoggedIn;
        this.title = title;
        this.isNsfw = isNsfw;
        this.rating = rating;
        this.showRating = showRating;
        this.subtitle = subtitle;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onComment = onComment;
        this.onOpenReviews = onOpenReviews;
        this.onOpenEpisode = onOpenEpisode;
        this.onOpenCast = onOpenCast;
        this.isExpanded = isExpanded;
        this.onBack = onBack;
        this.onOpenRelated = onOpenRelated;
        this.onCollapse = onCollapse;
        this.onLoadMore = onLoadMore;
        this.onTagClick = onTagClick;
        this.onExpandToggle = onExpandToggle;
        this.sortMode = sortMode;
        this.onSortChange = onSortChange;
        this.onRefresh = onRefresh;
        this.relatedItems = relatedItems;
        this.genres = genres;
        this.onScroll = onScroll;
        this.onError = onError;
        this.onRetry = onRetry;
        this.selectedIds = selectedIds;
        this.demandInfo = demandInfo;
        this.isRefreshing = isRefreshing;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.changedFlags0 = changedFlags0;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast runs before any flag work; a first argument that is not a Composer throws
        // ClassCastException and nothing is rendered.
        Composer currentComposer = (Composer) composer;
        // Bit 1 forces the restarted composable to recompose.
        int updatedFlags0 = T.e_2.d0(this.changedFlags0 | 1);
        // The other three words are not ORed with 1, so a captured 0 here reaches d0 as 0; only
        // the first word carries that bit.
        int updatedFlags1 = T.e_2.d0(this.changedFlags1);
        int updatedFlags2 = T.e_2.d0(this.changedFlags2);
        int updatedFlags3 = T.e_2.d0(this.changedFlags3);
        // Many neighbouring arguments share a type, such as runs of Function0 and Function1. A
        // reordering here would still compile but would wire callbacks to the wrong actions, so
        // keep this list aligned with the field order.
        AdminScreensKt.AnimeDetailScreen(detail, hasTrailer, isFavorite, isWatched, isLoggedIn, title, isNsfw, rating, showRating, subtitle, onPlay, onFavorite, onShare, onDownload, onComment, onOpenReviews, onOpenEpisode, onOpenCast, isExpanded, onBack, onOpenRelated, onCollapse, onLoadMore, onTagClick, onExpandToggle, sortMode, onSortChange, onRefresh, relatedItems, genres, onScroll, onError, onRetry, selectedIds, demandInfo, isRefreshing, onDismiss, onCancel, currentComposer, updatedFlags0, updatedFlags1, updatedFlags2, updatedFlags3);
        return Unit.INSTANCE;
    }
}
