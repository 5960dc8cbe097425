/*
 * Stores eighteen arguments and replays them into AnimeScreensKt.renderProfileHeader on each
 * invoke with a Composer, then returns Unit. The arguments are eight strings, two booleans, three
 * ints, two Function0 and three Function2 callbacks. The two trailing ints passed on are derived,
 * not copied: one from windowType and one from index.
 */
package app.media;

import app.compose.util.AnimeScreensKt;
import kotlin.Unit;
import T.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final String subtitle;
    public final String axis;
    public final String usernameLabel;
    public final String leading;
    public final String action;
    public final String value;
    public final boolean enabled;
    public final String content;
    public final String productTitle;
    public final int windowInfo;
    public final boolean status;
    public final Function0 footer;
    public final Function2 production;
    public final Function2 message;
    public final Function2 state;
    public final Function0 title;
    public final int windowType;
    public final int index;

    /**
     * The first sixteen parameters are forwarded to renderProfileHeader in this same order. Six
     * String parameters sit side by side, so a swap among them compiles but shows the wrong text.
     */
    public SettingsContent(String subtitle, String axis, String usernameLabel, String leading, String action, String value, boolean enabled, String content, String productTitle, int windowInfo,
            boolean status, Function0 footer, Function2 production, Function2 message, Function2 state, Function0 title, int windowType, int index) {
        this.subtitle = subtitle;
        this.axis = axis;
        this.usernameLabel = usernameLabel;
        this.leading = leading;
        this.action = action;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.productTitle = productTitle;
        this.windowInfo = windowInfo;
        this.status = status;
        this.footer = footer;
        this.production = production;
        this.message = message;
        this.state = state;
        this.title = title;
        this.windowType = windowType;
        this.index = index;
    }

    @Override // T4.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // windowType gets its lowest bit set before e_2.d0, so 8 becomes 9, while index goes to
        // e_2.d0 unchanged. Both results go last, in that order.
        int changed = e_2.d0(this.windowType | 1);
        int changed1 = e_2.d0(this.index);
        Function2 function2 = this.state;
        Function0 function0 = this.title;
        AnimeScreensKt.renderProfileHeader(this.subtitle, this.axis, this.usernameLabel, this.leading, this.action, this.value, this.enabled, this.content, this.productTitle, this.windowInfo, this.status, this.footer, this.production, this.message, function2, function0, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
