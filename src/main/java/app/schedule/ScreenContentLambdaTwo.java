/*
 * Re-invokes one of several composable functions that take three arguments. Each instance stores a
 * kind, arg0 to arg2 and the original changed flags, and invoke runs the selected composable with
 * the Composer it receives. Kinds 0 to 12 have their own cases, and any other value falls to
 * OrderInfoTabs. The casts in each case fix which argument types a kind accepts, so a mismatch
 * throws ClassCastException at invocation, not at construction.
 */
package app.schedule;

import android.content.Context;

import androidx.datastore.preferences.protobuf.k0_2;

import com.callaro.app.data.model.InviteInfo;
import com.callaro.app.data.model.NewsItem;
import com.callaro.app.data.model.OrderInfo;
import com.callaro.app.data.model.WeeklyItem;

import java.util.ArrayList;
import java.util.List;

import app.compose.util.AnimeScreensKt;

import app.character.UiState;
import app.images.ComponentsKt;
import app.settings.SettingsViewModel;
import app.ui.animedetail.ContinueWidget;
import app.ui.episode.AdminScreensKt;

import kotlin.Unit;

import countdown.CloseableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.util.AppHelpers;

import androidx.navigation.NavController;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.material.AbstractTypedDecoder;
import app.material.AppUtils;
import app.material.ContextCompat;

import androidx.compose.ui.Modifier;

public final class ScreenContentLambdaTwo implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;


    /**
     * Parameters run arg0, arg1, arg2, changedFlags, kind. Flags and kind come last here, while
     * ScreenContentLambda takes them first.
     */
    public ScreenContentLambdaTwo(Object arg0, Object arg1, Object arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) value;
        // Unboxing changed throws NullPointerException when it is null. The callee still receives
        // only flags derived from the stored changedFlags.
        int intValue = (int) (int) (Integer) changed;
        switch (kind) {
            case 0:
                // Bit 0 is set before updateChangedFlags in every case, so stored flags 0 arrive
                // as updateChangedFlags(1).
                final int nn = ComposeUtils.updateChangedFlags(changedFlags | 1);
                CloseableKt.LabeledValue((String) arg0, (String) arg1, (Modifier) arg2, composer, nn);
                return Unit.INSTANCE;
            case 1:
                final int nn2 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 1 requires a WeeklyItem, a Region and a Function0, in that order.
                AppHelpers.WeeklyItemCard((WeeklyItem) arg0, (Region) arg1, (Function0) arg2, composer, nn2);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 calls WidgetContent on the stored ContinueWidget itself, with a Context
                // in arg1 and a List in arg2.
                final int nn3 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ((ContinueWidget) arg0).WidgetContent((Context) arg1, (List) arg2, composer, nn3);
                return Unit.INSTANCE;
            case 3:
                final int nn4 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 3 requires a String, a Function0 and a Modifier for ErrorState.
                ComponentsKt.ErrorState((String) arg0, (Function0) arg1, (Modifier) arg2, composer, nn4);
                return Unit.INSTANCE;
            case 4:
                final int nn5 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 4 takes the UiState from the character package, not the auth one that
                // ScreenContentLambda kind 4 uses.
                AbstractTypedDecoder.ListSection((UiState) arg0, (Function0) arg1, (Function1) arg2, composer, nn5);
                return Unit.INSTANCE;
            case 5:
                final int nn6 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 5 requires two Strings followed by a Function0.
                AdminScreensKt.AvatarRow((String) arg0, (String) arg1, (Function0) arg2, composer, nn6);
                return Unit.INSTANCE;
            case 6:
                final int nn7 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 6 casts arg0 to ArrayList specifically, so any other List implementation
                // throws ClassCastException here.
                AdminScreensKt.accountListScreen((ArrayList) arg0, (Function0) arg1, (Function1) arg2, composer, nn7);
                return Unit.INSTANCE;
            case 7:
                final int nn8 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 7 requires a List, a Function1 and a Modifier.
                AdminScreensKt.RelatedItemsSection((List) arg0, (Function1) arg1, (Modifier) arg2, composer, nn8);
                return Unit.INSTANCE;
            case 8:
                final int nn9 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 8 requires an InviteInfo, a two-argument Function2 and a Function0.
                AbstractTypedDecoder.InviteCard((InviteInfo) arg0, (Function2) arg1, (Function0) arg2, composer, nn9);
                return Unit.INSTANCE;
            case 9:
                final int nn10 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                k0_2.r((NewsItem) arg0, (Function0) arg1, (Modifier) arg2, composer, nn10);
                return Unit.INSTANCE;
            case 10:
                final int nn11 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 10 requires a String, a Function2 and a Function0.
                AnimeScreensKt.ErrorScreen((String) arg0, (Function2) arg1, (Function0) arg2, composer, nn11);
                return Unit.INSTANCE;
            case 11:
                final int nn12 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 11 pairs a NavController and a SettingsViewModel with a Function0.
                AnimeScreensKt.Settings((NavController) arg0, (SettingsViewModel) arg1, (Function0) arg2, composer, nn12);
                return Unit.INSTANCE;
            case 12:
                final int nn13 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                // Kind 12 casts arg1 to Long, so a boxed Integer in that slot throws
                // ClassCastException even though it holds a whole number.
                ContextCompat.LabeledTime((String) arg0, (Long) arg1, (Modifier) arg2, composer, nn13);
                return Unit.INSTANCE;
            default:
                // Kind 13 and every other unlisted value reach OrderInfoTabs.
                final int nn14 = ComposeUtils.updateChangedFlags(changedFlags | 1);
                AppUtils.OrderInfoTabs((OrderInfo) arg0, (Function1) arg1, (Function0) arg2, composer, nn14);
                return Unit.INSTANCE;
        }
    }
}
