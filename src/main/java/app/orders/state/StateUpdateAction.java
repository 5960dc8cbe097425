/*
 * Zero-argument action bound to an OrdersViewModel. Its id chooses between clearing the detail
 * part of the screen state and reloading the orders.
 */
package app.orders.state;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0<kotlin.Unit> {

    public final OrdersViewModel viewModel;

    public final int id;

    public StateUpdateAction(OrdersViewModel ordersViewModel, int id) {
        this.id = id;
        this.viewModel = ordersViewModel;
    }

    /** The state with its first three fields kept and the detail fields cleared. */
    private static OrdersScreenState clearDetail(OrdersScreenState s) {
        return s.copy(s.getLoading(), s.getItems(), s.getError(), null, false, null);
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.id) {
            case 0:
                OrdersViewModel ordersViewModel = this.viewModel;
                MutableStateFlow filterStateHolder;
                Object value;
                // Retry until the state is replaced atomically
                do {
                    // getState is read again on every pass. compareAndSet fails if another writer
                    // replaced the value after getValue, so the loop recomputes from the newer
                    // state instead of overwriting that writer's change.
                    filterStateHolder = ordersViewModel.getState();
                    value = filterStateHolder.getValue();
                } while (!filterStateHolder.compareAndSet(value, clearDetail((OrdersScreenState) value)));
                return Unit.INSTANCE;
            // Any id other than 0 reloads the orders.
            default:
                this.viewModel.loadOrders();
                return Unit.INSTANCE;
        }
    }
}
