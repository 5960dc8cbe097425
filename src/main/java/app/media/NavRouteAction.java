package app.media;

import app.orders.state.KeySelectorLambda;
import home.NavOptionsSetter;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several actions on target, chosen by kind. Only kinds 4, 6 and 13 and the default
 * pass a route string and a lambda to target.l. Every other listed kind calls target.n.
 */
public final class NavRouteAction implements Function0 {
    public final int kind;
    public final NavController target;

    public NavRouteAction(NavController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // T4.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 4:
                // The single-top options (home.NavOptionsSetter) stand in for the undeclared
                // ListLambdaDispatch 28, as in app.schedule.NavigationAction.
                this.target.navigate("orders", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 5:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.target.navigate("contact", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 7:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 13:
                KeySelectorLambda keySelectorLambda = new KeySelectorLambda(7);
                this.target.navigate("login", (kotlin.jvm.functions.Function1) keySelectorLambda);
                return Unit.INSTANCE;
            case 14:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 15:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 16:
                this.target.popBackStack();
                return Unit.INSTANCE;
            // Any kind above 16 or below 0 lands here and goes to "home", so an unlisted kind is
            // never rejected.
            default:
                KeySelectorLambda keySelectorLambda2 = new KeySelectorLambda(11);
                this.target.navigate("home", (kotlin.jvm.functions.Function1) keySelectorLambda2);
                return Unit.INSTANCE;
        }
    }
}
