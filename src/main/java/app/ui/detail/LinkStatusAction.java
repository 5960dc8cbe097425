/*
 * One class serves two render calls. The constructor overload chosen fixes kind, and invoke
 * switches on it to call either AdminScreensKt.MediaLinkCard or
 * AnimeScreensKt.showTelegramLinkSection with the captured values. The fields use loose types, an
 * Object target and plain Function callbacks, so both argument shapes fit. Each branch casts them
 * back to the types its own constructor accepted. Both branches set bit 1 of changedFlags and pass
 * it through d0 before rendering.
 */
package app.ui.detail;

import com.callaro.app.data.model.MediaLink;
import com.callaro.app.data.model.TelegramStatus;

import androidx.compose.runtime.Composer;

import app.compose.util.AnimeScreensKt;
import app.ui.episode.AdminScreensKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkStatusAction implements Function2 {
    // 0 renders a media link card, 1 renders the Telegram link section.
    public final int kind;
    /**
     * target is a MediaLink when kind is 0 and a TelegramStatus when kind is 1; the casts in
     * invoke depend on that pairing.
     */
    public final Object target;
    public final boolean isEnabled;
    public final Function0 onAction;
    /**
     * The three Function fields hold Function0 values in the media-link form, but a Function1, a
     * Function4 and a Function1 in the Telegram form.
     */
    public final Function onPrimary;
    public final Function onSecondary;
    public final Function onTertiary;
    public final int changedFlags;

    public LinkStatusAction(MediaLink target, boolean isEnabled, Function0 onAction, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int changedFlags) {
        this.kind = 0;
        this.target = target;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changedFlags = changedFlags;
    }

    /**
     * onAction comes last here, after the three typed callbacks, whereas the media-link
     * constructor takes it third. Positions therefore differ between the two forms.
     */
    public LinkStatusAction(TelegramStatus target, boolean isEnabled, kotlin.jvm.functions.Function1 onPrimary, kotlin.jvm.functions.Function4 onSecondary, kotlin.jvm.functions.Function1 onTertiary, Function0 onAction, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.isEnabled = isEnabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int updatedFlags = T.e_2.d0(this.changedFlags | 1);
                AdminScreensKt.MediaLinkCard((MediaLink) target, isEnabled, onAction, (Function0) onPrimary, (Function0) onSecondary, (Function0) onTertiary, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            // This branch handles kind 1. Only the two constructors set the final kind field, to 0
            // or 1, so no other value reaches here.
            default: {
                Composer currentComposer = (Composer) composer;
                int updatedFlags = T.e_2.d0(this.changedFlags | 1);
                AnimeScreensKt.showTelegramLinkSection((TelegramStatus) target, isEnabled, (kotlin.jvm.functions.Function1) onPrimary, (kotlin.jvm.functions.Function4) onSecondary, (kotlin.jvm.functions.Function1) onTertiary, onAction, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
