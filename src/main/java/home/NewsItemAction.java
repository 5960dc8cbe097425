package home;

import com.callaro.app.data.model.NewsItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.navigation.AppRoutes;
import app.ui.newsdetail.NavigateOptionsSetter;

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
        // with NavOptionsLambda.NEWS_ITEM, kind 1 to static m with null and 6, and all others to l
        // with NavigateOptionsSetter.
        switch (this.kind) {
            case 0:
                // membaca daftar rute memastikan AppRoutes sudah diinisialisasi
                List routes = AppRoutes.routes;
                navController.navigate(AppRoutes.animeListAction(item.getId()), NavOptionsLambda.NEWS_ITEM);
                return unit;

            case 1:
                List routes2 = AppRoutes.routes;
                navController.navigate(AppRoutes.animeListAction(item.getId()));
                return unit;

            // Any kind other than 0 or 1 takes this branch.
            default:
                List routes3 = AppRoutes.routes;
                navController.navigate(AppRoutes.animeListAction(item.getId()), NavigateOptionsSetter.INSTANCE);
                return unit;
        }
    }
}
