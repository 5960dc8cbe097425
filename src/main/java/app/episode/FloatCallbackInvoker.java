/*
 * Defers one call: invoking it boxes the stored float as a Float, passes it to callback and
 * returns Unit.
 */
package app.episode;

public final class FloatCallbackInvoker implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 callback;
    public final float value;


    public FloatCallbackInvoker(kotlin.jvm.functions.Function1 callback, float value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Float boxed = this.value;
        this.callback.invoke(boxed);
        return kotlin.Unit.INSTANCE;
    }
}
