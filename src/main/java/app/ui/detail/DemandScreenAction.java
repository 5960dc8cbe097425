/*
 * Captures the nine arguments of a demand card and replays them through AdminScreensKt.DemandCard
 * each time it is invoked with a Composer. Only the first invoke argument is read and cast to
 * Composer, so anything else there throws ClassCastException. There is no separate defaults word,
 * so the single changedFlags value, with bit 1 set and passed through d0, is the only flag word
 * DemandCard receives.
 */
package app.ui.detail;

import androidx.compose.ui.Modifier;
import com.callaro.app.data.model.AnimeDemandInfo;

import androidx.compose.runtime.Composer;

import app.ui.episode.AdminScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DemandScreenAction implements Function2 {
    public final boolean isFollowing;
    public final boolean isLoading;
    public final AnimeDemandInfo demandInfo;
    public final boolean isAdmin;
    public final Function0 onBuy;
    public final Function0 onCancel;
    public final Function0 onOk;
    public final boolean isEnabled;
    /**
     * state holds a Modifier and is forwarded to DemandCard unchanged as its ninth argument.
     */
    public final Modifier state;
    public final int changedFlags;

    public DemandScreenAction(boolean isFollowing, boolean isLoading, AnimeDemandInfo demandInfo, boolean isAdmin, Function0 onBuy, Function0 onCancel, Function0 onOk, boolean isEnabled, Modifier state, int changedFlags) {
        this.isFollowing = isFollowing;
        this.isLoading = isLoading;
        this.demandInfo = demandInfo;
        this.isAdmin = isAdmin;
        this.onBuy = onBuy;
        this.onCancel = onCancel;
        this.onOk = onOk;
        this.isEnabled = isEnabled;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Setting bit 1 keeps every other bit of changedFlags; an already odd value such as 7
        // stays 7 before d0.
        int updatedFlags = T.e_2.d0(this.changedFlags | 1);
        AdminScreensKt.DemandCard(isFollowing, isLoading, demandInfo, isAdmin, onBuy, onCancel, onOk, isEnabled, state, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
