/*
 * Resets playback on the view model and then navigates: kind 0 goes to the "login" route and any
 * other value to "subscription", each with a different InlineLambda as the second argument.
 */
package app.ui.detail;

import app.data.remote.InlineLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginSubscriptionAction implements Function0 {
    public final int kind;
    public final AnimeDetailViewModel viewModel;
    public final androidx.navigation.NavController navigator;

    public LoginSubscriptionAction(AnimeDetailViewModel animeDetailViewModel, androidx.navigation.NavController navigator, int i) {
        this.kind = i;
        this.viewModel = animeDetailViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // resetPlayback runs before navigate in both branches, so the reset is issued
                // before the route changes.
                this.viewModel.resetPlayback();
                this.navigator.navigate("login", (kotlin.jvm.functions.Function1) new InlineLambda(15));
                return Unit.INSTANCE;
            default:
                this.viewModel.resetPlayback();
                this.navigator.navigate("subscription", (kotlin.jvm.functions.Function1) new InlineLambda(14));
                return Unit.INSTANCE;
        }
    }
}
