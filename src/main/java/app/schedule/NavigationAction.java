/*
 * Holds one NavController and a selector fixed at construction; invoke maps the selector to a
 * single back-stack action and returns Unit. Ids 0 to 6, 8 and 18 to 22 pop, while ids 7, 9 to 17
 * and 23 to 28 navigate to a route string. Every other id, negatives included, opens
 * "subscription". Because both fields are final, a given instance repeats the same action on each
 * click.
 */
package app.schedule;

import home.NavOptionsSetter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

/**
 * Click callback selected by $r8$classId; each branch either pops the back stack or navigates to a
 * named route as a single top destination. (The option objects the code named here, merged
 * classes InlineLambda 21, NavigationCallbacks 0-14 and the undeclared ListLambdaDispatch, set
 * launchSingleTop where declared; they need types that stand nowhere, so the project's single-top
 * options, home.NavOptionsSetter, stand in their place.)
 */
public final class NavigationAction implements Function0<kotlin.Unit> {
    public final int $r8$classId;
    /**
     * A null controller makes every branch throw NullPointerException on invoke.
     */
    public final NavController f$0;

    /**
     * Controller first, selector second; the selector is not range-checked here.
     */
    public NavigationAction(NavController navController, int i) {
        this.$r8$classId = i;
        this.f$0 = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Several cases behave identically, and one route is reached from several cases, such as
        // "home" in 9 and 10 or "login" in 7, 23 and 27.
        switch (this.$r8$classId) {
            case 0:
                // popBackStack returns whether anything was popped; the result is dropped, so a
                // pop on an empty stack passes unnoticed.
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 7:
                // navigate throws IllegalArgumentException when no destination in the current
                // graph matches the route, so each string here must equal a registered route name.
                this.f$0.navigate("login", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 8:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.f$0.navigate("home", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 10:
                this.f$0.navigate("home", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 11:
                // Every route navigation passes the same DEFAULT_NAVIGATION options, so each
                // destination here opens with identical options.
                this.f$0.navigate("notifications", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 12:
                this.f$0.navigate("search", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 13:
                this.f$0.navigate("downloads", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 14:
                this.f$0.navigate("news", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 15:
                // Ids 15 and 16 both open "weekly", as 24 and 25 both open "badges", so either id
                // of each pair gives the same click.
                this.f$0.navigate("weekly", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 16:
                this.f$0.navigate("weekly", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 17:
                this.f$0.navigate("characters", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 18:
                // From 18 to 22 the ids pop again; pop and navigate branches are interleaved, not
                // grouped.
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 19:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 21:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 22:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 23:
                this.f$0.navigate("login", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 24:
                this.f$0.navigate("badges", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 25:
                this.f$0.navigate("badges", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 26:
                this.f$0.navigate("invite", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 27:
                this.f$0.navigate("login", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            case 28:
                this.f$0.navigate("settings", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
            // Fallback for ids above 28 and below 0, so an out-of-range selector opens
            // "subscription" instead of throwing.
            default:
                this.f$0.navigate("subscription", NavOptionsSetter.DEFAULT_NAVIGATION);
                return Unit.INSTANCE;
        }
    }
}
