/*
 * Wraps a MyProfileViewModel in a no-argument callback that hands a coroutine body, together with
 * Y_2.j(viewModel), to D_2.v and then returns Unit. Kind 0 passes a body that runs
 * ProfileLoadCoroutine. Kind 1 and any other kind pass one that runs ProfileSyncCoroutine.
 */
package app.media;

import androidx.lifecycle.Y_2;
import e5.D_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final MyProfileViewModel viewModel;

    public LaunchAction(MyProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // T4.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The lambda ignores the scope it receives and forwards only the captured view
                // model and the continuation. The suspend function therefore always works on the
                // view model given at construction.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> profileLoadCoroutine = (scope, c) -> ProfileLoadCoroutineKt.ProfileLoadCoroutine(this.viewModel, c);
                D_2.v(Y_2.j(this.viewModel), null, null, profileLoadCoroutine, 3);
                return Unit.INSTANCE;
            case 1:
                Function2<CoroutineScope, Continuation<? super Unit>, Object> profileSyncCoroutine = (scope, c) -> ProfileSyncCoroutineKt.ProfileSyncCoroutine(this.viewModel, c);
                D_2.v(Y_2.j(this.viewModel), null, null, profileSyncCoroutine, 3);
                return Unit.INSTANCE;
            default:
                Function2<CoroutineScope, Continuation<? super Unit>, Object> profileSyncCoroutine2 = (scope, c) -> ProfileSyncCoroutineKt.ProfileSyncCoroutine(this.viewModel, c);
                D_2.v(Y_2.j(this.viewModel), null, null, profileSyncCoroutine2, 3);
                return Unit.INSTANCE;
        }
    }
}
