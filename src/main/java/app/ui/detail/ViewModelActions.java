/*
 * Carries out one view model command per kind. Kinds 0 and 2 forward to resetPlayback and
 * requestSubscription, kind 1 returns getAnimeUrl's value, and kind 3 requests a subscription and
 * files a fixed subtitle report. Kinds 4 and 7 and every value outside 0 to 7 launch a coroutine
 * job through e5.D_2.v in the scope from androidx.lifecycle.Y_2.j. Kinds 5 and 6 turn a tap into a
 * rating or a favorite toggle, depending on the stored rating.
 */
package app.ui.detail;

import com.callaro.app.data.model.AnimeDetail;
import com.callaro.app.data.model.AnimeRating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActions implements Function0 {
    public final int kind;
    public final AnimeDetailViewModel viewModel;

    public ViewModelActions(AnimeDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.resetPlayback();
                return Unit.INSTANCE;
            case 1:
                // The only branch whose result is not Unit, so a caller using kind 1 gets the URL
                // back from invoke.
                return this.viewModel.getAnimeUrl();
            case 2:
                this.viewModel.requestSubscription();
                return Unit.INSTANCE;
            case 3: {
                AnimeDetailViewModel model = this.viewModel;
                model.requestSubscription();
                // Sent after requestSubscription, with an empty first argument, a fixed message,
                // the string "subtitle" and a new RequestCallbacks(0).
                model.submitReport("",
                        "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0641\u0648\u0631\u06cc \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633",
                        "subtitle", new RequestCallbacks(0));
                return Unit.INSTANCE;
            }
            case 4: {
                AnimeDetailViewModel model = this.viewModel;
                e5.D_2.v(androidx.lifecycle.Y_2.j(model), null, null, new ViewModelReloadCoroutine(model), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimeDetailViewModel model = this.viewModel;
                // Kinds 5 and 6 share this guard: a logged-out user only gets a message, and
                // nothing happens while getFavoriteToggleRunning holds true; its value is unboxed,
                // so a null there throws.
                if (!model.getRepository().getAuth().isLoggedIn()) {
                    DetailForwardsKt.show(model.getMessages(), "\u0628\u0631\u0627\u06cc \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0627\u062f\u0646 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648\u06cc\u062f");
                } else if (!(Boolean) model.getFavoriteToggleRunning().getValue()) {
                    AnimeRating rating = (AnimeRating) model.getRatingState().getValue();
                    boolean highRated;
                    // A missing rating counts as not high, so it rates 10; a stored rating of 8 or
                    // more toggles the favorite instead, so 9 toggles and 7 rates 10.
                    if (rating != null && rating.getMyRating() >= 8) {
                        highRated = true;
                    } else {
                        highRated = false;
                    }
                    if (highRated) {
                        model.toggleFavorite();
                    } else {
                        model.rateAnime(10);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                AnimeDetailViewModel model = this.viewModel;
                if (!model.getRepository().getAuth().isLoggedIn()) {
                    DetailForwardsKt.show(model.getMessages(), "\u0628\u0631\u0627\u06cc \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0627\u062f\u0646 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648\u06cc\u062f");
                } else if (!(Boolean) model.getFavoriteToggleRunning().getValue()) {
                    AnimeRating rating = (AnimeRating) model.getRatingState().getValue();
                    int myRating;
                    boolean lowRated;
                    if (rating != null) {
                        myRating = rating.getMyRating();
                    } else {
                        myRating = 0;
                    }
                    // Only ratings 1 and 2 toggle the favorite; 0, which is used when no rating
                    // exists, and any rating of 3 or more rate 1.
                    if (1 <= myRating && myRating < 3) {
                        lowRated = true;
                    } else {
                        lowRated = false;
                    }
                    if (lowRated) {
                        model.toggleFavorite();
                    } else {
                        model.rateAnime(1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AnimeDetailViewModel model = this.viewModel;
                // The cast assumes getDetailState holds a UiState; while it has no detail, invoke
                // does nothing and no job starts.
                AnimeDetail detail = ((UiState) model.getDetailState().getValue()).getDetail();
                if (detail != null) {
                    e5.D_2.v(androidx.lifecycle.Y_2.j(model), null, null, new FavoriteToggleJob(model, detail), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimeDetailViewModel model = this.viewModel;
                // Reached for any kind other than 0 to 7, including negative values.
                e5.D_2.v(androidx.lifecycle.Y_2.j(model), null, null, new EpisodeAlertToggle(model), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
