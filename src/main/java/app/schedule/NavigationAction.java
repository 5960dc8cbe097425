package app.schedule;

import app.data.remote.InlineLambda;
import app.download2.NavigationCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;
import app.ui.newsdetail.ListLambdaDispatch;

/**
 * Click callback selected by $r8$classId; each branch either pops the back stack or navigates to a
 * named route with its own options callback.
 */
public final class NavigationAction implements Function0<kotlin.Unit> {
    public final int $r8$classId;
    public final NavController f$0;

    public NavigationAction(NavController navController, int i) {
        this.$r8$classId = i;
        this.f$0 = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Several cases behave identically, and one route is reached from several cases with
        // different callbacks, such as "home" in 9 and 10 or "login" in 7, 23 and 27; changing a
        // case number changes the options, not always the destination.
        switch (this.$r8$classId) {
            case 0:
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
                // A new options object is built on every call, so none is shared between
                // invocations.
                this.f$0.navigate("login", new InlineLambda(21));
                return Unit.INSTANCE;
            case 8:
                this.f$0.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.f$0.navigate("home", new NavigationCallbacks(0));
                return Unit.INSTANCE;
            case 10:
                this.f$0.navigate("home", new NavigationCallbacks(1));
                return Unit.INSTANCE;
            case 11:
                this.f$0.navigate("notifications", new NavigationCallbacks(7));
                return Unit.INSTANCE;
            case 12:
                this.f$0.navigate("search", new NavigationCallbacks(6));
                return Unit.INSTANCE;
            case 13:
                this.f$0.navigate("downloads", new NavigationCallbacks(5));
                return Unit.INSTANCE;
            case 14:
                this.f$0.navigate("news", new NavigationCallbacks(9));
                return Unit.INSTANCE;
            case 15:
                this.f$0.navigate("weekly", new NavigationCallbacks(10));
                return Unit.INSTANCE;
            case 16:
                this.f$0.navigate("weekly", new NavigationCallbacks(12));
                return Unit.INSTANCE;
            case 17:
                this.f$0.navigate("characters", new NavigationCallbacks(14));
                return Unit.INSTANCE;
            case 18:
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
                this.f$0.navigate("login", new ListLambdaDispatch(1));
                return Unit.INSTANCE;
            case 24:
                this.f$0.navigate("badges", new ListLambdaDispatch(12));
                return Unit.INSTANCE;
            case 25:
                this.f$0.navigate("badges", new ListLambdaDispatch(10));
                return Unit.INSTANCE;
            case 26:
                this.f$0.navigate("invite", new ListLambdaDispatch(11));
                return Unit.INSTANCE;
            case 27:
                this.f$0.navigate("login", new ListLambdaDispatch(9));
                return Unit.INSTANCE;
            case 28:
                this.f$0.navigate("settings", new ListLambdaDispatch(6));
                return Unit.INSTANCE;
            // Every $r8$classId from 29 upward, and any negative one, navigates to "subscription".
            default:
                this.f$0.navigate("subscription", new ListLambdaDispatch(8));
                return Unit.INSTANCE;
        }
    }
}
