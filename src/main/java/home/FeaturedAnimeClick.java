/*
 * Click handler that, when invoked, passes the captured FeaturedAnime to the captured onClick
 * function and returns Unit.
 */
package home;

import com.callaro.app.data.model.FeaturedAnime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FeaturedAnimeClick implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final FeaturedAnime anime;

    public FeaturedAnimeClick(Function1 onClick, FeaturedAnime anime, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.anime = anime;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind has no effect, and a null onClick throws on
        // invoke.
        switch (this.kind) {
            case 0:
                onClick.invoke(anime);
                return Unit.INSTANCE;

            default:
                onClick.invoke(anime);
                return Unit.INSTANCE;
        }
    }
}
