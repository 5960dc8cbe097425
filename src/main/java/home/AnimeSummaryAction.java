package home;

import com.callaro.app.data.model.AnimeSummary;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import h3.AppRoutes;

import java.util.List;

/**
 * Every kind runs the same steps: read AppRoutes.routes, build animeDetailRoute from slug, id and
 * null, then pass it to static m with null and 6. So kind has no effect on the result.
 */
public final class AnimeSummaryAction implements Function0 {
    public final int kind;
    public final g2.C_2 navigator;
    public final AnimeSummary summary;

    public AnimeSummaryAction(g2.C_2 navController, AnimeSummary animeSummary, int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.summary = animeSummary;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        g2.C_2 navController = this.navigator;
        AnimeSummary summary = this.summary;
        // A change made to one branch must be copied to all eight, or different kinds will start
        // to behave differently.
        switch (this.kind) {
            case 0:
                // membaca daftar rute memastikan AppRoutes sudah diinisialisasi
                List routes = AppRoutes.routes;
                // getId is called before getSlug, but animeDetailRoute receives slug first, then
                // id, then null.
                int id = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id, null), null, 6);
                return unit;

            case 1:
                List routes2 = AppRoutes.routes;
                int id2 = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id2, null), null, 6);
                return unit;

            case 2:
                List routes3 = AppRoutes.routes;
                int id3 = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id3, null), null, 6);
                return unit;

            case 3:
                List routes4 = AppRoutes.routes;
                int id4 = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id4, null), null, 6);
                return unit;

            case 4:
                List routes5 = AppRoutes.routes;
                int id5 = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id5, null), null, 6);
                return unit;

            case 5:
                List routes6 = AppRoutes.routes;
                int id6 = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id6, null), null, 6);
                return unit;

            case 6:
                List routes7 = AppRoutes.routes;
                int id7 = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id7, null), null, 6);
                return unit;

            // Kinds above 6, and negative values, reach this branch.
            default:
                List routes8 = AppRoutes.routes;
                int id8 = summary.getId();
                g2.C_2.m(navController, AppRoutes.animeDetailRoute(summary.getSlug(), id8, null), null, 6);
                return unit;
        }
    }
}
