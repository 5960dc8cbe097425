/*
 * Click action that opens the page for one AnimeSummary. It builds a route from the summary's slug
 * and id and passes it to the NavController together with NavigateOptionsSetter.INSTANCE.
 */
package app.ui.newsdetail;

import app.navigation.AppRoutes;
import com.callaro.app.data.model.AnimeSummary;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class AnimeSummaryAction implements Function0<kotlin.Unit> {
    public final NavController navigator;

    public final AnimeSummary summary;

    public final int mode;

    public AnimeSummaryAction(final NavController navigator, final AnimeSummary summary, final int mode) {
        this.mode = mode;
        this.navigator = navigator;
        this.summary = summary;
    }

    @Override
    public final kotlin.Unit invoke() {
        final Unit instance = Unit.INSTANCE;
        final NavController navigator = this.navigator;
        final AnimeSummary summary = this.summary;

        // Both branches navigate to the same route built from slug and id. Both single-top.
        switch (this.mode) {
            // The default label is listed first but only catches modes other than 0. Nothing is
            // checked for null, so a null summary or navigator throws NullPointerException here.
            default:
                final List routes = AppRoutes.ROUTES;
                final int id = summary.getId();
                // Both branches pass null as the third buildRoute argument, and the result of
                // navigate is never inspected.
                navigator.navigate(AppRoutes.buildRoute(summary.getSlug(), id, null), NavigateOptionsSetter.INSTANCE);

                    return instance;

            case 0:
                final List routes2 = AppRoutes.ROUTES;
                final int id2 = summary.getId();
                navigator.navigate(AppRoutes.buildRoute(summary.getSlug(), id2, null), NavigateOptionsSetter.INSTANCE);

               return instance;
        }
    }
}
