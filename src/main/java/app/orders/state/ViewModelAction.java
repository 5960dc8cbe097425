/*
 * Zero-argument action bound to a NotificationsViewModel. Id 0 calls refresh, and any other id
 * launches a MarkAllReadCoroutine built on that same view model.
 */
package app.orders.state;

import androidx.lifecycle.Y_2;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {

    public final NotificationsViewModel viewModel;

    public final int id;

    public ViewModelAction(NotificationsViewModel notificationsViewModel, int id) {
        this.id = id;
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                // launch returns without waiting, so invoke returns Unit before the marking
                // finishes. CoroutineStart.DEFAULT schedules the coroutine immediately, and
                // EmptyCoroutineContext adds nothing to the scope's context.
                NotificationsViewModel notificationsViewModel = this.viewModel;
                // Runs the coroutine in the view model's scope
                BuildersKt.launch(Y_2.j(notificationsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkAllReadCoroutine(notificationsViewModel));
                return Unit.INSTANCE;
        }
    }
}
