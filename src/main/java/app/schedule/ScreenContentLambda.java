/*
 * Re-invokes one of many composable functions from a single Function2 class. Each instance stores
 * a kind selector, two arguments and the changed flags of the original call. invoke runs the
 * matching composable with the Composer it receives and returns Unit.INSTANCE. The kind fixes both
 * the callee and the casts applied to arg0 and arg1, so a mismatched pair only fails, with
 * ClassCastException, when invoked.
 */
package app.schedule;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.datastore.preferences.protobuf.k0_2;

import com.callaro.app.MainActivity;
import com.callaro.app.data.model.CharacterBrief;
import com.callaro.app.data.model.CommentItem;
import com.callaro.app.data.model.ServerDownloadEntry;
import com.callaro.app.data.model.ServerNotification;

import app.orders.state.ActionStatusViewModel;
import app.orders.state.NotificationsViewModel;
import app.orders.state.StatsViewModel;

import app.orders.state.ListViewModel;

import app.compose.util.AnimeScreensKt;

import app.ui.anime.AnimeListViewModel;

import app.auth2.AuthViewModel;
import app.auth2.UiState;
import app.browse.BrowseViewModel;
import app.character.CharacterDetailViewModel;
import app.images.ComponentsKt;
import app.invite.ui.InviteViewModel;
import app.ui.detail.AnimeDetailViewModel;
import app.ui.episode.AdminScreensKt;

import composable.ComposableLambda;

import kotlin.Unit;

import countdown.CloseableKt;

import app.download2.DownloadsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import home.HomeViewModel;

import app.ui.newsdetail.HtmlTableData;
import app.ui.newsdetail.NewsDetailViewModel;
import app.ui.newsdetail.NewsViewModel;

import app.media.MyProfileViewModel;
import app.media.UserProfileViewModel;

import app.util.AppHelpers;

import androidx.navigation.NavController;

import app.material.AbstractTypedDecoder;
import app.material.AppUtils;
import app.material.ContextCompat;
import app.material.JsonUtils;

import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the callee in invoke. Kinds 0 to 28 each have their own case, and any other value,
     * including a negative one, falls to NotificationRow.
     */
    public final int kind;
    /**
     * First argument for the callee. Its required type depends on kind: in most cases it is a
     * NavController, and otherwise it is the item or value the callee renders.
     */
    public final Object arg0;
    /**
     * Second argument for the callee, usually the view model, Modifier or callback that pairs with
     * arg0 for the chosen kind.
     */
    public final Object arg1;
    /**
     * Changed flags of the original call. invoke sets bit 0 only on the value it passes along and
     * never changes this field.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags first and kind second. The three-argument constructor below fixes kind at
     * 3 instead.
     */
    public ScreenContentLambda(int changedFlags, int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object value, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        int changedFlags = this.changedFlags;
        int kind = this.kind;
        Composer composer = (Composer) value;
        Integer changedValue = (Integer) changed;
        switch (kind) {
            case 0: {
                // Calling getClass on the boxed changed throws NullPointerException when it is
                // null, so each branch fails fast on a missing argument.
                changedValue.getClass();
                // Bit 0 is set before updateChangedFlags, the Compose convention when a composable
                // is re-invoked from its restart lambda. With stored flags 6, the value passed in
                // is 7.
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 0 requires a CountdownTime and a Modifier, the pair CountdownCard draws.
                CloseableKt.CountdownCard((CountdownTime) arg0, (Modifier) arg1, composer, updatedFlags);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 1 requires a NavController and the WeeklyScheduleViewModel that the
                // navigation host receives.
                AppHelpers.AppNavHost((NavController) arg0, (WeeklyScheduleViewModel) arg1, composer, updatedFlags);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                changedValue.getClass();
                int defaultFlags = MainActivity.$stable;
                // Kind 2 calls Content on the stored MainActivity instance itself, passing the
                // MutableState held in arg1. MainActivity.$stable is read but not passed on.
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ((MainActivity) arg0).Content((MutableState) arg1, composer, updatedFlags);
                return unit;
            }
            case 3: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // For kind 3, arg0 holds the content lambda and arg1 the Modifier, the slots the
                // Modifier-first constructor below fills.
                ComposableLambda content = (ComposableLambda) arg0;
                ComponentsKt.ProvideStateContent((Modifier) arg1, content, composer, updatedFlags);
                return unit;
            }
            case 4: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 4 requires the AuthViewModel and the UiState that LoginForm renders.
                AdminScreensKt.LoginForm((AuthViewModel) arg0, (UiState) arg1, composer, updatedFlags);
                return unit;
            }
            case 5: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 5 pairs a NavController with an AuthViewModel for AuthScreen.
                AdminScreensKt.AuthScreen((NavController) arg0, (AuthViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 6: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 6 requires a NavController and a CharacterDetailViewModel.
                k0_2.d((NavController) arg0, (CharacterDetailViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 7: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 7 requires a CharacterBrief and a Function0, forwarded to CharacterCard
                // unchanged.
                AbstractTypedDecoder.CharacterCard((CharacterBrief) arg0, (Function0) arg1, composer, updatedFlags);
                return unit;
            }
            case 8: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 8 requires the SearchViewModel from the character package; the filter
                // package has its own SearchViewModel, used by kind 24.
                AbstractTypedDecoder.ContentScreen((NavController) arg0, (app.character.SearchViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 9: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 9 pairs a NavController with an AnimeDetailViewModel for EpisodeScreen.
                AdminScreensKt.EpisodeScreen((NavController) arg0, (AnimeDetailViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 10: {
                // Kind 10 unboxes changed instead of calling getClass. This also throws
                // NullPointerException on null, and still only the stored flags reach
                // ServerDownloadRow.
                final int changedFlags2 = (int) (int) changedValue;
                final int updatedFlags2 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                AbstractTypedDecoder.ServerDownloadRow((ServerDownloadEntry) arg0, (Function0) arg1, composer, updatedFlags2);
                return unit;
            }
            case 11: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 11 requires a NavController and a DownloadsViewModel.
                AbstractTypedDecoder.DownloadedFilesScreen((NavController) arg0, (DownloadsViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 12: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 12 requires a NavController and a ListViewModel for AdminListScreen.
                AdminScreensKt.AdminListScreen((NavController) arg0, (ListViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 13: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 13 pairs a NavController with a HomeViewModel for OrdersRoute.
                AppUtils.OrdersRoute((NavController) arg0, (HomeViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 14: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 14 requires an InviteViewModel alongside the NavController.
                AbstractTypedDecoder.InviteScreen((NavController) arg0, (InviteViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 15: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 15 requires a BrowseViewModel alongside the NavController.
                ContextCompat.BrowseScreen((NavController) arg0, (BrowseViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 16: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 16 requires a NavController and a NewsDetailViewModel.
                k0_2.k((NavController) arg0, (NewsDetailViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 17: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 17 requires a NavController and a NewsViewModel.
                k0_2.n((NavController) arg0, (NewsViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 18: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 18 requires an HtmlTableData and a Modifier.
                k0_2.p((HtmlTableData) arg0, (Modifier) arg1, composer, updatedFlags);
                return unit;
            }
            case 19: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 19 requires an ImageVector and a String, passed in that order.
                k0_2.h((ImageVector) arg0, (String) arg1, composer, updatedFlags);
                return unit;
            }
            case 20: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 20 requires a CommentItem and a one-argument Function1.
                k0_2.i((CommentItem) arg0, (Function1) arg1, composer, updatedFlags);
                return unit;
            }
            case 21: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 21 pairs a NavController with a MyProfileViewModel for ToolsRoute.
                AnimeScreensKt.ToolsRoute((NavController) arg0, (MyProfileViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 22: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 22 pairs a NavController with a Function0 rather than a view model.
                AnimeScreensKt.ContentSection((NavController) arg0, (Function0) arg1, composer, updatedFlags);
                return unit;
            }
            case 23: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 23 pairs a NavController with a UserProfileViewModel.
                AdminScreensKt.NavHost((NavController) arg0, (UserProfileViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 24: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 24 requires the SearchViewModel from the filter package, not the character
                // one used by kind 8.
                ContextCompat.FilterScreen((NavController) arg0, (app.filter.ui.SearchViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 25: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 25 pairs a NavController with an AnimeListViewModel for DetailScreen.
                AnimeScreensKt.DetailScreen((NavController) arg0, (AnimeListViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 26: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 26 requires an ActionStatusViewModel alongside the NavController.
                ContextCompat.ActionStatusScreen((NavController) arg0, (ActionStatusViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 27: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 27 requires a StatsViewModel alongside the NavController.
                ContextCompat.StatsScreen((NavController) arg0, (StatsViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            case 28: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 28 requires a NotificationsViewModel alongside the NavController.
                JsonUtils.NotificationsScreen((NavController) arg0, (NotificationsViewModel) arg1, composer, updatedFlags);
                return unit;
            }
            default: {
                changedValue.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 29 and every other unlisted value land here and require a
                // ServerNotification with a Function0.
                JsonUtils.NotificationRow((ServerNotification) arg0, (Function0) arg1, composer, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * Builds kind 3 with the Modifier stored in arg1 and the content in arg0, matching the casts
     * in case 3 even though the parameters arrive Modifier first.
     */
    public ScreenContentLambda(final Modifier composeModifier, final ComposableLambda content, final int i) {
        kind = 3;
        arg1 = composeModifier;
        arg0 = content;
        changedFlags = i;
    }
}
