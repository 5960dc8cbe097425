/*
 * Turns a fixed option number into a fixed string and passes it to a one-argument callback when
 * run with no arguments. Options 0 to 5 give "ask", "auto", "1080", "720", "480" and "360", in
 * that order, and any other number passes a separate text literal.
 */
package app.settings;

public final class QualityOptionAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Read on every invoke. Values 0 to 5 select the named strings, and anything else, including
     * negatives, falls to the default.
     */
    public final int option;

    public QualityOptionAction(int option, kotlin.jvm.functions.Function1 callback) {
        this.option = option;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.option) {
            case 0:
                this.callback.invoke("ask");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke("auto");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke("1080");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.callback.invoke("720");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.callback.invoke("480");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.callback.invoke("360");
                return kotlin.Unit.INSTANCE;
            // Reached for every option outside 0 to 5. The callback gets a text literal here
            // rather than a quality value.
            default:
                this.callback.invoke("تاریخچه پاک شد");
                return kotlin.Unit.INSTANCE;
        }
    }
}
