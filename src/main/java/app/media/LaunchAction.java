package app.media;

import androidx.lifecycle.Y_2;
import e5.D_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds ProfileLoadCoroutine. Every other kind, 1 and the default alike, builds
 * ProfileSyncCoroutine.
 */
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
                // Each invoke makes a new coroutine object with a null completion and passes it to
                // D_2.v along with Y_2.j(viewModel).
                ProfileLoadCoroutine profileLoadCoroutine = new ProfileLoadCoroutine(this.viewModel, null);
                D_2.v(Y_2.j(this.viewModel), null, null, profileLoadCoroutine, 3);
                return Unit.INSTANCE;
            case 1:
                ProfileSyncCoroutine profileSyncCoroutine = new ProfileSyncCoroutine(this.viewModel, null);
                D_2.v(Y_2.j(this.viewModel), null, null, profileSyncCoroutine, 3);
                return Unit.INSTANCE;
            default:
                ProfileSyncCoroutine profileSyncCoroutine2 = new ProfileSyncCoroutine(this.viewModel, null);
                D_2.v(Y_2.j(this.viewModel), null, null, profileSyncCoroutine2, 3);
                return Unit.INSTANCE;
        }
    }
}
