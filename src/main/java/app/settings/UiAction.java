/*
 * Runs one of eight UI actions when called with no arguments, chosen by actionId. target and
 * argument are plain Objects and are cast to the types that the chosen action expects. The actions
 * reload a profile and close a dialog, open a menu link, pass a payment link to a callback, copy a
 * fixed code, start a plan or coupon purchase unless one is already running or canceling, or clear
 * the create result in the ticket list state.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.callaro.app.data.model.MenuItem;
import com.callaro.app.data.model.OrderDetail;
import com.callaro.app.data.model.OrderInfo;
import com.callaro.app.data.model.SubscriptionPlan;

import app.billing.CouponPurchaseRunner;
import app.billing.PlanPurchaseJob;
import app.billing.SubscriptionViewModel;
import app.ticket.TicketListState;
import app.ticket.TicketListViewModel;

public final class UiAction implements kotlin.jvm.functions.Function0 {
    /**
     * Its type depends on actionId: 0 SettingsViewModel, 1 MenuItem, 2 and 3 Function1, 4
     * ClipboardManager, 5 and 6 SubscriptionViewModel, other TicketListViewModel. A mismatch
     * throws ClassCastException when invoked.
     */
    public final Object target;
    /**
     * Matching types: 0 MutableState, 1 Context, 2 OrderInfo, 3 OrderDetail, 4 Function1, 5
     * SubscriptionPlan, 6 and other MutableState.
     */
    public final Object argument;
    public final int actionId;

    /**
     * The parameter order is (target, actionId, argument), which differs from the field order.
     */
    public UiAction(Object target, int actionId, Object argument) {
        this.target = target;
        this.argument = argument;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return reloadProfileAndCloseDialog();
            case 1:
                return openMenuItemUrl();
            case 2:
                return payOrderInfo();
            case 3:
                return payOrderDetail();
            case 4:
                return copyCouponCode();
            case 5:
                return purchasePlan();
            case 6:
                return startCouponPurchase();
            // Covers actionId 7 and also any value outside 0 to 6.
            default:
                return resetTicketListState();
        }
    }

    /**
     * Starts the profile load before setting the dialog state to SettingsDialog.NONE.
     */
    private Object reloadProfileAndCloseDialog() {
        ((SettingsViewModel) this.target).loadProfileIfLoggedIn();
        ((MutableState) this.argument).setValue(SettingsDialog.NONE);
        return kotlin.Unit.INSTANCE;
    }

    private Object openMenuItemUrl() {
        Context ctx = (Context) this.argument;
        try {
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MenuItem) this.target).getUrl())));
        } catch (Exception unused) {
            // Failures to open the link are ignored
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * payOrderInfo and payOrderDetail differ only in where the link comes from. Each passes the
     * link to the callback without checking it.
     */
    private Object payOrderInfo() {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        String paymentLink = ((OrderInfo) this.argument).getPaymentLink();
        callback.invoke(paymentLink);
        return kotlin.Unit.INSTANCE;
    }

    private Object payOrderDetail() {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        String paymentLink = ((OrderDetail) this.argument).getPaymentLink();
        callback.invoke(paymentLink);
        return kotlin.Unit.INSTANCE;
    }

    private Object copyCouponCode() {
        ((ClipboardManager) this.target).setText(N0.AnnotatedStrings.f_2("AKUMA20", null, 6));
        ((kotlin.jvm.functions.Function1) this.argument).invoke("AKUMA20");
        return kotlin.Unit.INSTANCE;
    }

    private Object purchasePlan() {
        SubscriptionViewModel viewModel = (SubscriptionViewModel) this.target;
        SubscriptionPlan plan = (SubscriptionPlan) this.argument;
        // A PlanPurchaseJob is created and handed to e5.D_2.v only when getPurchasingPlanKey() is
        // null. While a key is set, repeat calls do nothing.
        if (((app.billing.UiState) viewModel.getState().getValue()).getPurchasingPlanKey() == null) {
            e5.D_2.v(androidx.lifecycle.Y_2.j(viewModel), null, null, new PlanPurchaseJob(viewModel, plan, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object startCouponPurchase() {
        ((MutableState) this.argument).setValue(Boolean.FALSE);
        SubscriptionViewModel viewModel = (SubscriptionViewModel) this.target;
        // A CouponPurchaseRunner is created only when getCanceling() is false.
        if (!((app.billing.UiState) viewModel.getState().getValue()).getCanceling()) {
            e5.D_2.v(androidx.lifecycle.Y_2.j(viewModel), null, null, new CouponPurchaseRunner(viewModel, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The state with its first four fields kept and createError/createSuccess cleared. */
    private static TicketListState clearCreateResult(TicketListState s) {
        // The last two copy arguments are null and false. The first four are read from s, so the
        // copy carries over their current values.
        return s.copy(s.getLoading(), s.getTickets(), s.getError(), s.getCreating(), null, false);
    }

    private Object resetTicketListState() {
        ((MutableState) this.argument).setValue(Boolean.FALSE);
        TicketListViewModel ticketListViewModel = (TicketListViewModel) this.target;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object value;
        // Retry until the state is swapped atomically
        do {
            stateFlow = ticketListViewModel.get_state();
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, clearCreateResult((TicketListState) value)));
        return kotlin.Unit.INSTANCE;
    }
}
