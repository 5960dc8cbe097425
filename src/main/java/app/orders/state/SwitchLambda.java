/*
 * Restart lambda that recomposes one of nine screen or item composables with two captured
 * arguments. The id picks the target, and first and second are cast to the types that target
 * expects. The captured changed flags are ORed with 1 and passed through
 * ComposeUtils.updateChangedFlags before the call. The second argument to invoke is not used.
 */
package app.orders.state;

import androidx.datastore.preferences.protobuf.k0_2;

import com.callaro.app.data.model.HistoryEntry;
import com.callaro.app.data.model.TicketItem;

import app.billing.SubscriptionViewModel;
import app.material.AbstractTypedDecoder;
import app.material.AppUtils;
import app.material.ContextCompat;
import app.ticket.TicketDetailViewModel;
import app.ticket.TicketListViewModel;
import app.watchlist.WatchlistScreenKt;
import app.watchlist.WatchlistViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class SwitchLambda implements Function2 {

    public final int id;

    /**
     * A NavController in most cases; cases 3 and 7 take a HistoryEntry or a TicketItem instead.
     */
    public final Object first;

    /**
     * A view model, except in cases 3 and 7, where it is a Function0 callback.
     */
    public final Object second;

    public final int changed;

    /**
     * The argument order differs from the field order: changed comes first and id second. Swapping
     * the two would select the wrong target.
     */
    public SwitchLambda(int changed, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    // Recomposes the screen selected by id with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If id does not match the types of the captured objects, a ClassCastException is thrown
        // at the cast inside invoke, not at construction.
        switch (this.id) {
            case 0: {
                // With changed = 0 the flags become 1 before updateChangedFlags, and with changed
                // = 6 they become 7.
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppUtils.SwitchModifierNode((NavController) this.first, (OrdersViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                k0_2.b((NavController) this.first, (ActionStatusViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                k0_2.f((NavController) this.first, (NotificationsViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The item cases, 3 and 7, pair an entry with a Function0 callback instead of a
                // NavController and a view model.
                k0_2.e((HistoryEntry) this.first, (Function0) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Case 4 is the only branch that passes a SubscriptionViewModel.
                ContextCompat.NewsHistoryListOrErrorContent((NavController) this.first, (SubscriptionViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                k0_2.s((NavController) this.first, (TicketDetailViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AbstractTypedDecoder.MessageListScreen((NavController) this.first, (TicketListViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AbstractTypedDecoder.MessageHistoryItem((TicketItem) this.first, (Function0) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Covers id 8 and any id beyond the listed cases, drawing the watchlist screen.
            default: {
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                WatchlistScreenKt.MessageListScreen((NavController) this.first, (WatchlistViewModel) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
