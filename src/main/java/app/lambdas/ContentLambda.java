package app.lambdas;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

/**
 * Kind 19: the content of a back stack entry inside the nav host's animated content (ScreenContentLambda
 * 0), i.e. navigation-compose's `(entry.destination as ComposeNavigator.Destination).content(scope, entry)`.
 * The destination's content is internal to the library; Java reaches its getter.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final NavBackStackEntry entry;
    public final int kind;
    public final AnimatedContentScope scope;

    public ContentLambda(NavBackStackEntry entry, int kind, AnimatedContentScope scope) {
        this.entry = entry;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeNavigator.Destination destination = (ComposeNavigator.Destination) this.entry.getDestination();
            destination.getContent$navigation_compose_release().invoke(this.scope, this.entry, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
