/*
 * Applies a two-argument result to four Compose states: loading is cleared first every time, then
 * either the url and name are stored on success or the error message is set on failure.
 */
package app.media;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Receives a link result: the link and its name on success, otherwise an error message
public final class LinkResultHandler implements Function2 {
    public final MutableState $isLoading;
    public final MutableState $url;
    public final MutableState $name;
    public final MutableState $errorMessage;

    public LinkResultHandler(MutableState isLoading, MutableState url, MutableState name, MutableState errorMessage) {
        this.$isLoading = isLoading;
        this.$url = url;
        this.$name = name;
        this.$errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be String or null, or the cast throws ClassCastException.
        String link = (String) first;
        String str = (String) second;
        this.$isLoading.setValue(Boolean.FALSE);
        // A null link signals failure; the second argument is then the error text rather than a
        // name.
        if (link != null) {
            this.$url.setValue(link);
            // On success the name is stored as given, even when null.
            this.$name.setValue(str);
        } else {
            MutableState errorMessage = this.$errorMessage;
            if (str == null) {
                // Fallback message used when a failure carries no text.
                str = "خطا در دریافت لینک";
            }
            errorMessage.setValue(str);
        }
        return Unit.INSTANCE;
    }
}
