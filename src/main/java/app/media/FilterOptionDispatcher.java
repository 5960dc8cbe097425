/*
 * Maps a fixed integer index to one string key and passes that key to a one-argument callback each
 * time it is invoked. A caller can therefore build one no-argument action per option and give it
 * to anything that only calls Function0. The index and callback are captured at construction and
 * never change, so repeated calls send the same key.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the option key for the given index to the selection callback
public final class FilterOptionDispatcher implements Function0 {
    /**
     * Index fixed at construction; 0 through 28 each select one key, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int $tab;
    /**
     * Receives exactly one String per invoke; whatever it returns is discarded.
     */
    public final Function1 $onSelect;

    public FilterOptionDispatcher(int tab, Function1 onSelect) {
        this.$tab = tab;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // The cases run contiguously from 0 to 28, so reordering the literals changes which option
        // every index sends; for example, index 9 sends "plan_to_watch" and index 19 sends "TV".
        switch (this.$tab) {
            case 0:
                this.$onSelect.invoke("downloads");
                break;
            case 1:
                this.$onSelect.invoke("history");
                break;
            case 2:
                this.$onSelect.invoke("badges");
                break;
            case 3:
                this.$onSelect.invoke("weekly");
                break;
            case 4:
                this.$onSelect.invoke("notifications");
                break;
            case 5:
                this.$onSelect.invoke("characters");
                break;
            case 6:
                this.$onSelect.invoke("tickets");
                break;
            case 7:
                this.$onSelect.invoke("watching");
                break;
            case 8:
                this.$onSelect.invoke("completed");
                break;
            case 9:
                this.$onSelect.invoke("plan_to_watch");
                break;
            case 10:
                this.$onSelect.invoke("episodes");
                break;
            case 11:
                this.$onSelect.invoke("views");
                break;
            case 12:
                this.$onSelect.invoke("updated");
                break;
            case 13:
                this.$onSelect.invoke("8");
                break;
            case 14:
                this.$onSelect.invoke("7");
                break;
            case 15:
                this.$onSelect.invoke("2026");
                break;
            case 16:
                this.$onSelect.invoke("2025");
                break;
            case 17:
                this.$onSelect.invoke("2024");
                break;
            case 18:
                this.$onSelect.invoke("2023");
                break;
            case 19:
                this.$onSelect.invoke("TV");
                break;
            case 20:
                this.$onSelect.invoke("Movie");
                break;
            case 21:
                this.$onSelect.invoke("dub");
                break;
            case 22:
                this.$onSelect.invoke("airing");
                break;
            case 23:
                this.$onSelect.invoke("finished");
                break;
            case 24:
                this.$onSelect.invoke("PG-13");
                break;
            case 25:
                this.$onSelect.invoke("R");
                break;
            case 26:
                this.$onSelect.invoke("hw_plus");
                break;
            case 27:
                this.$onSelect.invoke("hw");
                break;
            case 28:
                this.$onSelect.invoke("sw");
                break;
            // Index 29, -1 or any other out-of-range value sends "internal" instead of throwing,
            // so the callback must accept that key as the catch-all.
            default:
                this.$onSelect.invoke("internal");
                break;
        }
        // Function0 must return an Object; Unit stands for no meaningful result.
        return Unit.INSTANCE;
    }
}
