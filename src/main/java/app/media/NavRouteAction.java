/*
 * Turns a NavController and an int kind into a no-argument callback. invoke switches on kind and
 * either pops the back stack or navigates by route string, then returns Unit. Orders and contact
 * get NavOptionsSetter.DEFAULT_NAVIGATION as options, while login and home are passed with a
 * KeySelectorLambda to g2.C_2Kt.l.
 */
package app.media;

import app.orders.state.KeySelectorLambda;
import home.NavOptionsSetter;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several actions on target, chosen by kind. Only kinds 4, 6 and 13 and the default
 * navigate to a route (4 and 6 with the project's single-top options, home.NavOptionsSetter, in
 * place of the undeclared ListLambdaDispatch). Every other listed kind pops the back stack.
 */
public final class NavRouteAction implements Function0<Unit> {
    /**
     * Fixed at construction, so one instance always performs the same action no matter how often
     * it is invoked.
     */
    public final int kind;
    public final NavController target;

    public NavRouteAction(NavController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // T4.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // The Boolean from popBackStack is discarded, and invoke returns Unit whether or
                // not a destination was popped.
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
                NavOptionsSetter listLambdaDispatch = NavOptionsSetter.DEFAULT_NAVIGATION;
                // The route string must match a destination in the NavController's graph, or
                // navigate throws IllegalArgumentException.
                this.target.navigate("orders", listLambdaDispatch);
                return Unit.INSTANCE;
            case 5:
                this.target.popBackStack();
                return Unit.INSTANCE;
            case 6:
                NavOptionsSetter listLambdaDispatch2 = NavOptionsSetter.DEFAULT_NAVIGATION;
                this.target.navigate("contact", listLambdaDispatch2);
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
                // A new KeySelectorLambda is created on each invoke, with 7 for login and 11 for
                // home. It is passed along with the route string.
                KeySelectorLambda keySelectorLambda = new KeySelectorLambda(7);
                g2.C_2Kt.l(this.target, "login", keySelectorLambda);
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
            default:
                // Any kind not matched above, including negative values or 17 and higher, lands
                // here and goes to home.
                KeySelectorLambda keySelectorLambda2 = new KeySelectorLambda(11);
                g2.C_2Kt.l(this.target, "home", keySelectorLambda2);
                return Unit.INSTANCE;
        }
    }
}
