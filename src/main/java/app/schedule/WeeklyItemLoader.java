/*
 * Acts as a no-argument callback that opens the detail page for one weekly item. Each instance
 * holds a NavController, the WeeklyItem and an index. Every index value performs the same
 * navigation.
 */
package app.schedule;

import com.callaro.app.data.model.WeeklyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import app.navigation.AppRoutes;

import java.util.List;

public final class WeeklyItemLoader implements Function0 {

    public final int index;
    public final NavController viewModel;
    public final WeeklyItem item;

    /**
     * The NavController is stored in the field named viewModel. The index only selects a switch
     * case.
     */
    public WeeklyItemLoader(NavController viewModel, WeeklyItem item, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController viewModel = this.viewModel;
        WeeklyItem item = this.item;
        int index = this.index;
        NavController navController = viewModel;
        // Each case builds the detail route from the item summary's slug and id, passing null as
        // the third argument, then navigates there and returns Unit. AppRoutes.ALL is read but not
        // used for the route.
        switch (index) {
            case 0: {
                List routes = AppRoutes.ALL;
                int id = item.getSummary().getId();
                navController.navigate(AppRoutes.detailRoute(item.getSummary().getSlug(), id, null));
                return unit;
            }
            case 1: {
                List routes = AppRoutes.ALL;
                int id = item.getSummary().getId();
                navController.navigate(AppRoutes.detailRoute(item.getSummary().getSlug(), id, null));
                return unit;
            }
            default: {
                List routes = AppRoutes.ALL;
                int id = item.getSummary().getId();
                navController.navigate(AppRoutes.detailRoute(item.getSummary().getSlug(), id, null));
                return unit;
            }
        }
    }
}
