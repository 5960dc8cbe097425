/*
 * Callback that, when invoked, makes the captured NavController navigate to the anime detail route
 * built from the captured AnimeSummary's slug and id. The controller, summary and kind are fixed
 * at construction and read on each invoke, so invoking the same instance again navigates to the
 * same route again.
 */
package home;

import com.callaro.app.data.model.AnimeSummary;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.navigation.AppRoutes;

import java.util.List;

public final class AnimeSummaryAction implements Function0<kotlin.Unit> {
    /**
     * Selects a switch branch, but every branch, including default, runs the same steps, so any
     * int value gives the same navigation.
     */
    public final int kind;
    public final androidx.navigation.NavController navigator;
    public final AnimeSummary summary;

    public AnimeSummaryAction(androidx.navigation.NavController navController, AnimeSummary animeSummary, int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.summary = animeSummary;
    }

    @Override
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.navigation.NavController navController = this.navigator;
        AnimeSummary summary = this.summary;
        // Values outside 0 to 6 fall to default, which behaves like the numbered cases. A null
        // summary or controller fails with a NullPointerException at the first call made on it.
        switch (this.kind) {
            case 0:
                // membaca daftar rute memastikan AppRoutes sudah diinisialisasi
                List routes = AppRoutes.routes;
                int id = summary.getId();
                // In every branch the detail route takes the slug first, then the id, then null as
                // its third argument.
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id, null));
                // Returns the Unit.INSTANCE read at the top of invoke, so the result carries no
                // data.
                return unit;

            case 1:
                List routes2 = AppRoutes.routes;
                int id2 = summary.getId();
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id2, null));
                return unit;

            case 2:
                List routes3 = AppRoutes.routes;
                int id3 = summary.getId();
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id3, null));
                return unit;

            case 3:
                List routes4 = AppRoutes.routes;
                int id4 = summary.getId();
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id4, null));
                return unit;

            case 4:
                List routes5 = AppRoutes.routes;
                int id5 = summary.getId();
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id5, null));
                return unit;

            case 5:
                List routes6 = AppRoutes.routes;
                int id6 = summary.getId();
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id6, null));
                return unit;

            case 6:
                List routes7 = AppRoutes.routes;
                int id7 = summary.getId();
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id7, null));
                return unit;

            default:
                List routes8 = AppRoutes.routes;
                int id8 = summary.getId();
                navController.navigate(AppRoutes.animeDetailRoute(summary.getSlug(), id8, null));
                return unit;
        }
    }
}
