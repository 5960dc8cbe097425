package home;

import com.callaro.app.data.model.NewsItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.navigation.AppRoutes;

import java.util.List;

public final class NewsItemAction implements Function0 {
    public final int kind;
    public final androidx.navigation.NavController navigator;
    public final NewsItem item;

    public NewsItemAction(androidx.navigation.NavController navController, NewsItem newsItem, int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.item = newsItem;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.navigation.NavController navController = this.navigator;
        NewsItem item = this.item;
        // Every kind builds the same animeListAction route from the item id. Kind 0 passes it to l
        // with NavOptionsSetter.DEFAULT_NAVIGATION, kind 1 without options, and all others with
        // NavOptionsSetter.ALT_NAVIGATION (both only set launchSingleTop).
        switch (this.kind) {
            case 0:
                // membaca daftar rute memastikan AppRoutes sudah diinisialisasi
                List routes = AppRoutes.routes;
                navController.navigate(AppRoutes.animeListAction(item.getId()), NavOptionsSetter.DEFAULT_NAVIGATION);
                return unit;

            case 1:
                List routes2 = AppRoutes.routes;
                navController.navigate(AppRoutes.animeListAction(item.getId()));
                return unit;

            // Any kind other than 0 or 1 takes this branch.
            default:
                List routes3 = AppRoutes.routes;
                navController.navigate(AppRoutes.animeListAction(item.getId()), NavOptionsSetter.ALT_NAVIGATION);
                return unit;
        }
    }
}
